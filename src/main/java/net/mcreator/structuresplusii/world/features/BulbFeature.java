/*
 * Places the "bulb2" structure template on top of terrain in one dimension, but only where the
 * column's top block is in base_blocks. feature() registers the instance under structuresii:bulb
 * and must run before placedFeature() returns anything but null. The placement method checks the
 * dimension and caches the template in an instance field on first use. It then rolls a
 * 300-in-a-million chance, picks one column and tests its top block before stamping the template
 * there.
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

public class BulbFeature extends Feature<NoneFeatureConfiguration> {
	public static BulbFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Registers the configured and placed holders with an empty modifier list. Each call replaces
	 * the previous instance and holders.
	 */
	public static Feature<?> feature() {
		FEATURE = new BulbFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("structuresii:bulb", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("structuresii:bulb", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Holds one dimension key; every other dimension returns false before the template is touched.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46430_);
	/**
	 * Holds one block; the column's top block must be it for placement to go ahead.
	 */
	private final List<Block> base_blocks = List.of(Blocks.f_50259_);
	/**
	 * Loaded lazily and kept, so the lookup runs once per instance unless it returns null.
	 */
	private StructureTemplate template = null;

	public BulbFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("structuresii", "bulb2"));
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// Values 1 to 300 out of 1 to 1000000 pass, a 0.03% chance, roughly one call in 3333.
		if (context.m_159776_().nextInt(1000000) + 1 <= 300) {
			// Always 1, since nextInt(1) returns 0.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// Subtracting 1 moves from the heightmap height to the block just below it, which
				// the next line tests.
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
				// A column whose top block fails the test is skipped with no second try. With
				// count fixed at 1, that call places nothing.
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
					// The origin is the tested block itself, so the template's lowest layer starts
					// at that block.
					BlockPos spawnTo = new BlockPos(x, y, z);
					// The chained settings take a random mirror, index 0 or 1, and a random
					// rotation, index 0 to 2, from the same source. They also add the block-ignore
					// processor.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
									.m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
							context.m_159776_(), 2)) {
						anyPlaced = true;
					}
				}
			}
		}
		return anyPlaced;
	}
}
