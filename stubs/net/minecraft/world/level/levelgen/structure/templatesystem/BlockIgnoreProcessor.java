// Stand-in for Minecraft 1.18.2, which cannot be had here.
package net.minecraft.world.level.levelgen.structure.templatesystem;

/**
 * Leaves listed blocks of a template unplaced. The stand-in places no blocks, so it holds none.
 */
public class BlockIgnoreProcessor {
	public static final BlockIgnoreProcessor f_74046_ = new BlockIgnoreProcessor();
}
