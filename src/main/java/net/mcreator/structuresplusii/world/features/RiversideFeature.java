/*
 * Places the "wasser" structure template under surface water in listed river and beach biomes,
 * limited to one dimension. feature() creates the instance and its configured and placed holders,
 * and placedFeature() returns the placed one. A placement call checks the dimension and caches the
 * template. It then rolls a chance and picks one column near the context origin, using a heightmap
 * that counts water. It places the template one block below the top block only when that top block
 * is in base_blocks.
 */
package net.mcreator.structuresplusii.world.features;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class RiversideFeature extends Feature<NoneFeatureConfiguration> {
	public static RiversideFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Until this runs, placedFeature() returns null. Each call replaces the static instance and
	 * holders with new ones under the same id.
	 */
	public static Feature<?> feature() {
		FEATURE = new RiversideFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("structuresii:riverside", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("structuresii:riverside", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Holds four biome ids built with ResourceLocation's one-argument form.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("frozen_river"), new ResourceLocation("beach"),
			new ResourceLocation("river"), new ResourceLocation("snowy_beach"));

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	private final List<Block> base_blocks;
	/**
	 * Retried on every placement call while the lookup keeps returning null.
	 */
	private StructureTemplate template = null;

	public RiversideFeature() {
		super(NoneFeatureConfiguration.f_67815_);
		// Both entries are the same block, so contains behaves as it would with one entry.
		base_blocks = List.of(Blocks.f_49990_, Blocks.f_49990_);
	}

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("structuresii", "wasser"));
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// 500 of the 1000000 roll values pass, a 0.05% chance per call.
		if (context.m_159776_().nextInt(1000000) + 1 <= 500) {
			// count is fixed at 1 because nextInt(1) returns 0.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// The block tested is the one under the heightmap value; this heightmap counts water.
				int y = context.m_159774_().m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z) - 1;
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
					// The template origin is one block below the tested block. For a heightmap
					// value of 63, y 62 is tested and the template is placed at y 61.
					BlockPos spawnTo = new BlockPos(x, y - 1, z);
					// The mirror is drawn from the first two Mirror constants and the rotation
					// from the first three Rotation constants. anyPlaced reflects only whether
					// this call returned true.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
									.m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
							context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
		}
		return anyPlaced;
	}
}
