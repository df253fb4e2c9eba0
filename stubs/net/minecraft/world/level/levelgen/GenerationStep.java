// Stand-in for Minecraft 1.18.2, which cannot be had here.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	/**
	 * The decoration stages the mod uses, in generation order.
	 */
	public enum Decoration {
		RAW_GENERATION, UNDERGROUND_STRUCTURES, SURFACE_STRUCTURES
	}
}
