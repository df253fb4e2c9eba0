/*
 * Randomly places the structuresii:fly structure template at a height above the terrain, in one
 * dimension only. feature() builds the feature and fills the static configured and placed holders
 * that placedFeature() returns. Each call of m_142674_ checks the dimension and loads the template
 * once, caching it. It then rolls a 350 in a million chance and places the template at a random
 * column with a random mirror and rotation, without checking the blocks at that spot.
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

public class SkyblockFeature extends Feature<NoneFeatureConfiguration> {

    public static SkyblockFeature FEATURE = null;
    public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    /**
     * Each call replaces all three static fields. placedFeature() returns null until this method
     * has run.
     */
    public static Feature<?> feature() {
        FEATURE = new SkyblockFeature();
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("structuresii:skyblock", FEATURE, FeatureConfiguration.f_67737_);
        PLACED_FEATURE = PlacementUtils.m_206509_("structuresii:skyblock", CONFIGURED_FEATURE, List.of());
        return FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    public static final Set<ResourceLocation> GENERATE_BIOMES = null;
    /**
     * Holds a single level key; calls from any other dimension return false at once.
     */
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
    
    /**
     * Cached after the first successful lookup; while it is null, each call tries the lookup
     * again.
     */
    private StructureTemplate template = null;

    public SkyblockFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
            return false;
        if (template == null)
            template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("structuresii", "fly"));
        // A missing template leaves the field null, and this call returns false.
        if (template == null)
            return false;
        boolean anyPlaced = false;
        // nextInt(1000000) + 1 ranges from 1 to 1000000, and values up to 350 pass, a chance of
        // 0.035 percent per call.
        if (context.m_159776_().nextInt(1000000) + 1 <= 350) {
            // nextInt(1) always returns 0, so the loop runs exactly once.
            int count = context.m_159776_().nextInt(1) + 1;
            for (int attempt = 0; attempt < count; attempt++) {
                // The column is 0 to 15 blocks from the origin on each of x and z.
                int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
                // Raises the origin 16 to 79 blocks above the OCEAN_FLOOR_WG value. With a
                // heightmap value of 70, y ranges from 86 to 149.
                y = y + context.m_159776_().nextInt(64) + 16;
                BlockPos spawnTo = new BlockPos(x, y, z);
                // Mirror comes from the first two Mirror constants and rotation from the first
                // three Rotation constants. A true result records a placement.
                if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(), 2))
                    anyPlaced = true;
            }
        }
        // True only if the single placement call returned true.
        return anyPlaced;
    }

}
