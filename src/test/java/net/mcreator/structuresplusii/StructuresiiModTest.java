/*
 * Loads the mod once as Forge would, then checks three things: the registered features, the
 * features each biome gets per stage, and the templates placed over thousands of flat chunks. The
 * @BeforeAll step builds the mod, hooks StructuresiiModFeatures' static handlers onto the game bus
 * and posts the feature registry event. All tests then read that shared registry and bus state.
 * loadBiome and features turn a biome id into per-stage lists of registry paths, so expectations
 * can be written as plain name lists.
 */
package net.mcreator.structuresplusii;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.structuresplusii.init.StructuresiiModFeatures;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads the mod as Forge does, then loads biomes and generates chunks with it.
 */
public class StructuresiiModTest {
	/**
	 * Expected plains features per stage, in the exact order the biome receives them; the other
	 * biome cases are built by copying and inserting into these lists.
	 */
	private static final List<String> RAW = List.of("hotbaloon", "skyblock");
	private static final List<String> UNDERGROUND = List.of("dung", "lava", "fakestronghold", "dorime");
	private static final List<String> SURFACE = List.of("book", "castl", "spruce", "crys", "desert", "dome", "desertt", "farm", "goldcart", "house",
			"pero", "tower", "birch", "statue", "temple", "jungtree", "watercan", "darkprism", "darktower", "miner", "worm", "ruin", "sprucebrick",
			"mushroomtower", "desertcave", "desertst", "deserttower", "mika", "ship", "wreck", "fairy", "endtower", "bulb", "endtree", "endtower_2",
			"endhouse", "mysticaltree");

	/**
	 * Runs once for the whole class, so every test sees the same registry and the same bus
	 * listeners.
	 */
	@BeforeAll
	static void loadMod() {
		new StructuresiiMod();
		MinecraftForge.EVENT_BUS.register(StructuresiiModFeatures.class);
		// Posted last, after the mod is built and the handlers are registered, so every listener
		// set up by then receives the registry.
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.FEATURES));
	}

	/**
	 * A bare name such as "plains" becomes "minecraft:plains"; listeners fill the event's
	 * generation builder, which callers then read.
	 */
	private static BiomeLoadingEvent loadBiome(String name) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(name));
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	/**
	 * Unwraps holder, placed feature, configured-feature holder and configured feature down to the
	 * Feature, then returns its registry path, e.g. "book" for structuresii:book.
	 */
	private static String name(Holder<PlacedFeature> placed) {
		return ForgeRegistries.FEATURES.getKey(placed.value().feature().value().feature()).path();
	}

	/**
	 * One entry per stage; a stage no listener touched maps to an empty list, because the builder
	 * creates its lists on demand.
	 */
	private static Map<GenerationStep.Decoration, List<String>> features(BiomeLoadingEvent event) {
		return Stream.of(GenerationStep.Decoration.values()).collect(Collectors.toMap(stage -> stage,
				stage -> event.getGeneration().getFeatures(stage).stream().map(StructuresiiModTest::name).toList()));
	}

	@Test
	void loadingTheModRegistersEveryFeatureWithItsPlacedForm() throws ReflectiveOperationException {
		Set<ResourceLocation> expected = new HashSet<>();
		Stream.of(RAW, UNDERGROUND, SURFACE, List.of("crimson", "bluesky", "riverside")).flatMap(List::stream)
				.forEach(name -> expected.add(new ResourceLocation("structuresii", name)));
		// 2 + 4 + 37 + 3 names give 46, so a name repeated across the lists would shrink the set
		// and fail here.
		assertEquals(46, expected.size());
		// Equality, not containment, so any extra registered feature also fails.
		assertEquals(expected, ForgeRegistries.FEATURES.getKeys());
		for (ResourceLocation name : expected) {
			Feature<?> feature = ForgeRegistries.FEATURES.getValue(name);
			// Each feature class needs a public static no-argument placedFeature method; without
			// one getMethod or invoke throws and the test fails.
			Object placed = feature.getClass().getMethod("placedFeature").invoke(null);
			assertSame(feature, ((PlacedFeature) ((Holder<?>) placed).value()).feature().value().feature(), name.toString());
		}
		// The mod's BOOK registry object must resolve to the very instance stored in the registry.
		assertSame(ForgeRegistries.FEATURES.getValue(new ResourceLocation("structuresii:book")), StructuresiiModFeatures.BOOK.get());
	}

	@Test
	void biomesGetTheirFeaturesByStageInDeclarationOrder() {
		Map<GenerationStep.Decoration, List<String>> plains = features(loadBiome("plains"));
		assertEquals(RAW, plains.get(GenerationStep.Decoration.RAW_GENERATION));
		assertEquals(UNDERGROUND, plains.get(GenerationStep.Decoration.UNDERGROUND_STRUCTURES));
		assertEquals(SURFACE, plains.get(GenerationStep.Decoration.SURFACE_STRUCTURES));

		List<String> crimsonForest = new ArrayList<>(SURFACE);
		// Index 3 puts crimson between spruce and crys.
		crimsonForest.add(3, "crimson");
		assertEquals(crimsonForest, features(loadBiome("crimson_forest")).get(GenerationStep.Decoration.SURFACE_STRUCTURES));
		assertEquals(List.of("bluesky", "hotbaloon", "skyblock"), features(loadBiome("warped_forest")).get(GenerationStep.Decoration.RAW_GENERATION));
		List<String> river = new ArrayList<>(SURFACE);
		// Index 22 puts riverside between ruin and sprucebrick.
		river.add(22, "riverside");
		assertEquals(river, features(loadBiome("river")).get(GenerationStep.Decoration.SURFACE_STRUCTURES));
	}

	@Test
	void generatingChunksPlacesTheBiomesTemplates() {
		BiomeLoadingEvent plains = loadBiome("plains");
		// Flat overworld of grass with height 64, so each column's top block is at y 63.
		ServerLevel level = new ServerLevel(Level.f_46428_, Blocks.f_50440_, 64);
		// Seed 1 makes the 5000-chunk run repeat exactly.
		Random random = new Random(1);
		for (int chunk = 0; chunk < 5000; chunk++)
			for (GenerationStep.Decoration stage : GenerationStep.Decoration.values())
				for (Holder<PlacedFeature> placed : plains.getGeneration().getFeatures(stage))
					placed.value().place(level, random, new BlockPos(chunk * 16, 0, 0));
		assertTrue(level.placements.size() > 30, level.placements.size() + " placements");
		Set<Integer> heights = new HashSet<>();
		for (ServerLevel.Placement placement : level.placements) {
			assertEquals("structuresii", placement.template().namespace());
			// Nether and End templates never come up in the overworld.
			assertTrue(!Set.of("pero", "endtow", "endtower2", "entre", "bulb2", "endhous").contains(placement.template().path()), placement.toString());
			int y = placement.pos().y();
			// Allowed heights are the top block 63, one below it at 62, lifted 80 to 143, or
			// underground -15 to 48.
			assertTrue(y == 63 || y == 62 || y >= 80 && y <= 143 || y >= -15 && y <= 48, placement.toString());
			// Buckets each height as below, at or above the surface, so the final check needs at
			// least one placement of each kind.
			heights.add(y < 62 ? -1 : y > 63 ? 1 : 0);
		}
		assertEquals(Set.of(-1, 0, 1), heights);
	}
}
