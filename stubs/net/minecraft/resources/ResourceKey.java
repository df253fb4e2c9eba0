// Stand-in for Minecraft 1.18.2, which cannot be had here.
package net.minecraft.resources;

/**
 * A typed key, equal by its location.
 */
public record ResourceKey<T>(ResourceLocation location) {
}
