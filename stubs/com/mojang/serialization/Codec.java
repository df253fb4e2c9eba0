// Stand-in for Mojang's DataFixerUpper, which Minecraft 1.18.2 uses and no registry here serves.
package com.mojang.serialization;

/**
 * The type of a feature's configuration codec. No caller encodes or decodes with it.
 */
public interface Codec<A> {
}
