/*
 * Creates the desertt feature and keeps it in three statics. feature() makes the instance, wraps
 * it with the empty configuration as a configured holder, then wraps that as a placed holder with
 * no placement modifiers, both under the id structuresii:desertt. Since placedFeature() only
 * returns the stored placed holder, it yields null before feature() runs.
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
 * Places the "desertt" template, rarely, on a top block of grass or sand in the overworld.
 */
public class DeserttFeature extends TemplateFeature {
	/**
	 * Null until feature() sets it to the instance it returns.
	 */
	public static DeserttFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Each call makes a new instance and overwrites all three statics, so call it once.
	 */
	public static Feature<?> feature() {
		FEATURE = new DeserttFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("structuresii:desertt", FEATURE, FeatureConfiguration.f_67737_);
		// Must follow the line above, whose CONFIGURED_FEATURE it wraps; List.of() adds no
		// placement modifiers here.
		PLACED_FEATURE = PlacementUtils.m_206509_("structuresii:desertt", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	public DeserttFeature() {
		// Passes the template name and the surface-structures step up to TemplateFeature.
		super("desertt", GenerationStep.Decoration.SURFACE_STRUCTURES);
	}
}
