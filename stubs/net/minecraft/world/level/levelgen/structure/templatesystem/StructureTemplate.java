// Stand-in for Minecraft 1.18.2, which cannot be had here.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.WorldGenLevel;

/**
 * A structure template found by the structure manager. Placing it records the placement on the
 * level instead of setting blocks.
 */
public class StructureTemplate {
	private final ResourceLocation location;

	public StructureTemplate(ResourceLocation location) {
		this.location = location;
	}

	public boolean m_74536_(WorldGenLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, Random random, int flags) {
		level.m_6018_().placements.add(new ServerLevel.Placement(location, pos, settings.getMirror(), settings.getRotation()));
		return true;
	}
}
