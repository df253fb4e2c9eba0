// Stand-in for Minecraft 1.18.2, which cannot be had here.
package net.minecraft.world.level.levelgen;

public class Heightmap {
	/**
	 * WORLD_SURFACE_WG counts every block but air; OCEAN_FLOOR_WG counts only solid blocks, so it
	 * skips water.
	 */
	public enum Types {
		WORLD_SURFACE_WG, OCEAN_FLOOR_WG
	}
}
