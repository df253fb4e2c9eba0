// Stand-in for Minecraft 1.18.2, which cannot be had here.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

/**
 * A flat level: every column has the surface block at height - 1, stone below it and air from
 * height up. Each template placed in it is recorded in placements.
 */
public class ServerLevel extends Level implements WorldGenLevel {
	public final List<Placement> placements = new ArrayList<>();
	private final StructureManager structureManager = new StructureManager();
	private final Block surface;
	private final int height;

	public ServerLevel(ResourceKey<Level> dimension, Block surface, int height) {
		super(dimension);
		this.surface = surface;
		this.height = height;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		if (type == Heightmap.Types.OCEAN_FLOOR_WG && surface == Blocks.f_49990_)
			return height - 1;
		return height;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		if (pos.m_123342_() >= height)
			return new BlockState(Blocks.AIR);
		return new BlockState(pos.m_123342_() == height - 1 ? surface : Blocks.STONE);
	}

	public StructureManager m_8875_() {
		return structureManager;
	}

	public record Placement(ResourceLocation template, BlockPos pos, Mirror mirror, Rotation rotation) {
	}
}
