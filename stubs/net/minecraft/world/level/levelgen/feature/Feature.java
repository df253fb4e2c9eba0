// Stand-in for Minecraft 1.18.2, which cannot be had here.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * Something placed while a chunk generates.
 */
public abstract class Feature<FC extends FeatureConfiguration> {
	protected Feature(Codec<FC> codec) {
	}

	/**
	 * Places the feature; true when anything was placed.
	 */
	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
