/*
 * Randomly places the structuresii:ruin structure template during world generation, in two
 * dimensions only, and only where the ground block under a random column is on an accepted list.
 * feature() builds the feature and fills the static configured and placed holders, and
 * placedFeature() returns the placed one, so feature() has to run first. Each call of m_142674_
 * checks the dimension and loads the template once, caching it. It then rolls a rare chance, picks
 * a column and hands the template a random mirror and rotation.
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

public class RuinFeature extends Feature<NoneFeatureConfiguration> {

    public static RuinFeature FEATURE = null;
    public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    /**
     * Each call replaces all three static fields. Both registrations use the id structuresii:ruin,
     * and the placed form gets no placement modifiers.
     */
    public static Feature<?> feature() {
        FEATURE = new RuinFeature();
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("structuresii:ruin", FEATURE, FeatureConfiguration.f_67737_);
        PLACED_FEATURE = PlacementUtils.m_206509_("structuresii:ruin", CONFIGURED_FEATURE, List.of());
        return FEATURE;
    }

    /**
     * Returns null until feature() has run.
     */
    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    public static final Set<ResourceLocation> GENERATE_BIOMES = null;
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_, Level.f_46429_);
    private final List<Block> base_blocks;
    
    /**
     * Filled on the first successful lookup and then reused by every later call; while it is null,
     * each call tries the lookup again.
     */
    private StructureTemplate template = null;

    public RuinFeature() {
        super(NoneFeatureConfiguration.f_67815_);
        base_blocks = List.of(Blocks.f_50440_, Blocks.f_49992_, Blocks.f_49993_, Blocks.f_50134_, Blocks.f_50135_, Blocks.f_50690_, Blocks.f_50699_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
            return false;
        if (template == null)
            template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("structuresii", "ruin"));
        // A failed lookup leaves the field null, so this call returns false and the next call
        // retries.
        if (template == null)
            return false;
        boolean anyPlaced = false;
        // nextInt(1000000) + 1 ranges from 1 to 1000000, and 400 of those values pass, a chance of
        // 0.04 percent per call.
        if (context.m_159776_().nextInt(1000000) + 1 <= 400) {
            // nextInt(1) always returns 0, so count is 1 and the loop runs once.
            int count = context.m_159776_().nextInt(1) + 1;
            for (int attempt = 0; attempt < count; attempt++) {
                // Adds 0 to 15 to the origin's x and z. For example, an origin x of 32 gives x
                // from 32 to 47.
                int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                // y is one below the OCEAN_FLOOR_WG value at (x, z). The template origin is this
                // same checked block.
                int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                    BlockPos spawnTo = new BlockPos(x, y, z);
                    // Mirror is one of the first two Mirror constants and rotation is one of the
                    // first three Rotation constants, both drawn from the context's random. A true
                    // result marks this attempt as placed.
                    if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(), 2))
                        anyPlaced = true;
                }
            }
        }
        // False when the dimension, the roll or the block check fails.
        return anyPlaced;
    }

}
