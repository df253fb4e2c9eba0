/*
 * Places the "pero" structure template as a rare world-generation feature, limited to one
 * dimension. feature() builds the instance and its configured and placed holders, and
 * placedFeature() later returns the placed holder. Each placement call checks the level's
 * dimension and caches the template after its first successful lookup. It then rolls a chance and
 * chooses one column near the context origin. The template is placed, with a random mirror and
 * rotation, only if the block under the heightmap top matches one of five blocks in base_blocks.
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

public class PeroFeature extends Feature<NoneFeatureConfiguration> {
	public static PeroFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Has to run before placedFeature(), whose value is null until then. Calling it again replaces
	 * the instance and both holders under the same id.
	 */
	public static Feature<?> feature() {
		FEATURE = new PeroFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("structuresii:pero", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("structuresii:pero", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46429_);
	private final List<Block> base_blocks;
	/**
	 * While this is null, each placement call repeats the lookup and returns false if it still
	 * finds nothing.
	 */
	private StructureTemplate template = null;

	public PeroFeature() {
		super(NoneFeatureConfiguration.f_67815_);
		// Matching any one of these five blocks is enough; the list order does not affect the
		// contains check.
		base_blocks = List.of(Blocks.f_50134_, Blocks.f_50135_, Blocks.f_50136_, Blocks.f_50690_, Blocks.f_50699_);
	}

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("structuresii", "pero"));
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// The roll covers 1 to 1000000, and 500 of those values pass, a 0.05% chance per call.
		if (context.m_159776_().nextInt(1000000) + 1 <= 500) {
			// nextInt(1) returns only 0, so a single column is tried.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				// Both offsets fall in 0 to 15, keeping the column inside the 16 by 16 square at
				// the context origin.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// The block one below the heightmap value is the one checked. If it matches, that
				// same position becomes the template origin.
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(x, y, z);
					// The random index reaches only the first two Mirror constants and the first
					// three Rotation constants. The method reports true only if this call
					// succeeded.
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
