// Stand-in for Minecraft 1.18.2, which cannot be had here.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

/**
 * The state of one block, reduced to its block.
 */
public record BlockState(Block block) {
	public Block m_60734_() {
		return block;
	}
}
