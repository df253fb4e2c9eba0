/*
 * Runs single features directly, with scripted random draws on flat levels of chosen dimension and
 * surface block. Each case checks that the feature either records exactly one template placement
 * at a computed position, or records nothing and returns false. The number of scripted draws also
 * shows how far a feature got before it stopped, since drawing past the script throws.
 */
package net.mcreator.structuresplusii.world.features;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * The placement rules, with the random draws given in the order the features take them: the
 * chance roll, the count, the x and z offsets, the lift or sink where there is one, then the
 * mirror and the rotation. The chunk's corner is (32, 0, 48) and the surface's top block is at
 * y 63.
 */
public class FeaturePlacementTest {
	/**
	 * Replays the given values from nextInt in order and asserts each is below the requested
	 * bound. A scripted 400 therefore passes only if the feature asks for a bound above 400, and
	 * an extra draw past the end throws ArrayIndexOutOfBoundsException. Other Random methods are
	 * not overridden.
	 */
	private static Random draws(int... values) {
		return new Random() {
			private int next = 0;

			@Override
			public int nextInt(int bound) {
				assertTrue(values[next] < bound);
				return values[next++];
			}
		};
	}

	/**
	 * Height 64 puts the surface block at y 63 and stone below it.
	 */
	private static ServerLevel level(ResourceKey<Level> dimension, Block surface) {
		return new ServerLevel(dimension, surface, 64);
	}

	private static boolean place(Feature<NoneFeatureConfiguration> feature, ServerLevel level, Random random) {
		// Every case uses the chunk corner (32, 0, 48) and the empty configuration.
		return feature.m_142674_(new FeaturePlaceContext<>(level, random, new BlockPos(32, 0, 48), FeatureConfiguration.f_67737_));
	}

	private static void assertPlaced(ServerLevel level, String template, BlockPos pos) {
		// Exactly one placement, mirrored LEFT_RIGHT and rotated CLOCKWISE_180, which are
		// positions 1 and 2 of those enums; every passing script ends with draws 1 and 2.
		assertEquals(List.of(new ServerLevel.Placement(new ResourceLocation("structuresii", template), pos, Mirror.LEFT_RIGHT, Rotation.CLOCKWISE_180)),
				level.placements);
	}

	@Test
	void baseBlockFeaturesPlaceOnTheirBlockAtTheirOwnOffsetAndSkipOthers() {
		ServerLevel ruin = level(Level.f_46429_, Blocks.f_50134_);
		// Offsets 5 and 7 give x 32 + 5 = 37 and z 48 + 7 = 55; the ruin sits on the top block at
		// 63.
		assertTrue(place(new RuinFeature(), ruin, draws(0, 0, 5, 7, 1, 2)));
		assertPlaced(ruin, "ruin", new BlockPos(37, 63, 55));

		ServerLevel tower = level(Level.f_46428_, Blocks.f_49992_);
		assertTrue(place(new TowerFeature(), tower, draws(299, 0, 5, 7, 1, 2)));
		// The tower on sand and the riverside on water both land one lower, at 62.
		assertPlaced(tower, "mobtower", new BlockPos(37, 62, 55));

		ServerLevel river = level(Level.f_46428_, Blocks.f_49990_);
		assertTrue(place(new RiversideFeature(), river, draws(0, 0, 5, 7, 1, 2)));
		assertPlaced(river, "wasser", new BlockPos(37, 62, 55));

		ServerLevel stone = level(Level.f_46428_, Blocks.STONE);
		// Only four draws are scripted, so the tower must reject stone before drawing a mirror or
		// rotation.
		assertFalse(place(new TowerFeature(), stone, draws(0, 0, 5, 7)));
		assertTrue(stone.placements.isEmpty());
	}

	@Test
	void featuresWithoutABlockCheckPlaceOnTheTopBlockOrLiftedAboveIt() {
		ServerLevel sky = level(Level.f_46428_, Blocks.f_49990_);
		assertTrue(place(new HotbaloonFeature(), sky, draws(0, 0, 5, 7, 10, 1, 2)));
		// The ocean-floor heightmap skips the water, so the lift starts from the stone under it.
		assertPlaced(sky, "blonhot", new BlockPos(37, 89, 55));

		ServerLevel nether = level(Level.f_46429_, Blocks.STONE);
		assertTrue(place(new CrimsonFeature(), nether, draws(0, 0, 5, 7, 1, 2)));
		assertPlaced(nether, "crimson", new BlockPos(37, 63, 55));
	}

	@Test
	void nothingIsPlacedOutsideTheDimensionOrTheChance() {
		ServerLevel overworld = level(Level.f_46428_, Blocks.f_50259_);
		// An empty script means the dimension check must come before any draw, even the chance
		// roll.
		assertFalse(place(new EndtreeFeature(), overworld, draws()));
		assertFalse(place(new BookFeature(), level(Level.f_46430_, Blocks.f_50440_), draws()));
		assertFalse(place(new HotbaloonFeature(), overworld, draws(400)));
		// Both features ask for a bound above 400, yet a roll of 400 is rejected.
		assertFalse(place(new BookFeature(), overworld, draws(400)));
		assertTrue(overworld.placements.isEmpty());
	}

	@Test
	void aMissingTemplatePlacesNothing() {
		ServerLevel overworld = level(Level.f_46428_, Blocks.f_50440_);
		// No data/structuresii/structures/missing.nbt exists, so the lookup finds nothing; the
		// empty script means no draw happens first.
		assertFalse(place(new TemplateFeature("missing", GenerationStep.Decoration.SURFACE_STRUCTURES) {
		}, overworld, draws()));
		assertTrue(overworld.placements.isEmpty());
	}

	@Test
	void restoredFeaturesPlaceOnGrassOrSandOrBelowTheSurface() {
		ServerLevel grass = level(Level.f_46428_, Blocks.f_50440_);
		// A roll of 399 still passes the book's chance.
		assertTrue(place(new BookFeature(), grass, draws(399, 0, 5, 7, 1, 2)));
		assertPlaced(grass, "book", new BlockPos(37, 63, 55));

		ServerLevel netherrack = level(Level.f_46428_, Blocks.f_50134_);
		// Netherrack is refused after the offsets are drawn, before any mirror draw.
		assertFalse(place(new MysticaltreeFeature(), netherrack, draws(0, 0, 5, 7)));
		assertTrue(netherrack.placements.isEmpty());

		assertTrue(place(new DungFeature(), netherrack, draws(0, 0, 5, 7, 10, 1, 2)));
		// The same netherrack passes for dung, and the sink draw of 10 puts it at y 38, below the
		// surface.
		assertPlaced(netherrack, "dung", new BlockPos(37, 38, 55));
	}
}
