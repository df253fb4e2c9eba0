// Stand-in for Minecraft 1.18.2, which cannot be had here.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * The level a feature is given while a chunk generates.
 */
public interface WorldGenLevel {
	ServerLevel m_6018_();

	/**
	 * The first free y above the column's top block.
	 */
	int m_6924_(Heightmap.Types type, int x, int z);

	BlockState m_8055_(BlockPos pos);
}
