// Stand-in for Minecraft 1.18.2, which cannot be had here.
package net.minecraft.core;

/**
 * A block position, equal by its three coordinates.
 */
public record BlockPos(int x, int y, int z) {
	public int m_123341_() {
		return x;
	}

	public int m_123342_() {
		return y;
	}

	public int m_123343_() {
		return z;
	}
}
