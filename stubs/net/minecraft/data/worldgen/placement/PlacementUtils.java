// Stand-in for Minecraft 1.18.2, which cannot be had here.
package net.minecraft.data.worldgen.placement;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class PlacementUtils {
	/**
	 * Wraps a configured feature as a placed feature. The id is not kept: nothing looks it up.
	 */
	public static Holder<PlacedFeature> m_206509_(String id, Holder<? extends ConfiguredFeature<?, ?>> feature, List<?> modifiers) {
		return Holder.direct(new PlacedFeature(feature, modifiers));
	}
}
