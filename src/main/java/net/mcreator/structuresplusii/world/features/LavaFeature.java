/*
 * Sets up the lava feature under structuresii:lava, the one shown that spawns underground, and
 * keeps its configured and placed holders in static fields for later lookup.
 */
package net.mcreator.structuresplusii.world.features;

import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Places the "lava" template, rarely, 16 to 79 blocks below the surface in the overworld.
 */
public class LavaFeature extends TemplateFeature {
	public static LavaFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Each call makes a new instance and overwrites all three statics, so call it once.
	 */
	public static Feature<?> feature() {
		FEATURE = new LavaFeature();
		// Pairs FEATURE with the no-option configuration. It depends on the line above and feeds
		// the next.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("structuresii:lava", FEATURE, FeatureConfiguration.f_67737_);
		// The empty modifier list leaves depth, chance and column choice entirely to the inherited
		// place method.
		PLACED_FEATURE = PlacementUtils.m_206509_("structuresii:lava", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	/**
	 * Null until feature() runs.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	public LavaFeature() {
		// UNDERGROUND_STRUCTURES sets the base class's underground flag, so no block check is
		// made. For example, a heightmap value of 100 gives an origin y between 21 and 84.
		super("lava", GenerationStep.Decoration.UNDERGROUND_STRUCTURES);
	}
}
