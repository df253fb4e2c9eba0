/*
 * Registers the mod's world-generation features and injects their placed versions into biomes as
 * the biomes load. Each static field calls register, which queues a Feature supplier on a
 * DeferredRegister and records in a shared list the generation stage, biome filter and
 * placed-feature supplier for that feature. When Forge fires a BiomeLoadingEvent,
 * addFeaturesToBiomes walks that list and appends each matching placed feature to the biome's
 * generation settings. The list is filled once while the class initializes and is only read
 * afterwards, so every registration must exist before biomes start loading.
 */
package net.mcreator.structuresplusii.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.mcreator.structuresplusii.world.features.BirchFeature;
import net.mcreator.structuresplusii.world.features.BlueskyFeature;
import net.mcreator.structuresplusii.world.features.BookFeature;
import net.mcreator.structuresplusii.world.features.BulbFeature;
import net.mcreator.structuresplusii.world.features.CastlFeature;
import net.mcreator.structuresplusii.world.features.CrimsonFeature;
import net.mcreator.structuresplusii.world.features.CrysFeature;
import net.mcreator.structuresplusii.world.features.DarkprismFeature;
import net.mcreator.structuresplusii.world.features.DarktowerFeature;
import net.mcreator.structuresplusii.world.features.DesertFeature;
import net.mcreator.structuresplusii.world.features.DesertcaveFeature;
import net.mcreator.structuresplusii.world.features.DesertstFeature;
import net.mcreator.structuresplusii.world.features.DeserttFeature;
import net.mcreator.structuresplusii.world.features.DeserttowerFeature;
import net.mcreator.structuresplusii.world.features.DomeFeature;
import net.mcreator.structuresplusii.world.features.DorimeFeature;
import net.mcreator.structuresplusii.world.features.DungFeature;
import net.mcreator.structuresplusii.world.features.EndhouseFeature;
import net.mcreator.structuresplusii.world.features.Endtower2Feature;
import net.mcreator.structuresplusii.world.features.EndtowerFeature;
import net.mcreator.structuresplusii.world.features.EndtreeFeature;
import net.mcreator.structuresplusii.world.features.FairyFeature;
import net.mcreator.structuresplusii.world.features.FakestrongholdFeature;
import net.mcreator.structuresplusii.world.features.FarmFeature;
import net.mcreator.structuresplusii.world.features.GoldcartFeature;
import net.mcreator.structuresplusii.world.features.HotbaloonFeature;
import net.mcreator.structuresplusii.world.features.HouseFeature;
import net.mcreator.structuresplusii.world.features.JungtreeFeature;
import net.mcreator.structuresplusii.world.features.LavaFeature;
import net.mcreator.structuresplusii.world.features.MikaFeature;
import net.mcreator.structuresplusii.world.features.MinerFeature;
import net.mcreator.structuresplusii.world.features.MushroomtowerFeature;
import net.mcreator.structuresplusii.world.features.MysticaltreeFeature;
import net.mcreator.structuresplusii.world.features.PeroFeature;
import net.mcreator.structuresplusii.world.features.RiversideFeature;
import net.mcreator.structuresplusii.world.features.RuinFeature;
import net.mcreator.structuresplusii.world.features.ShipFeature;
import net.mcreator.structuresplusii.world.features.SkyblockFeature;
import net.mcreator.structuresplusii.world.features.SpruceFeature;
import net.mcreator.structuresplusii.world.features.SprucebrickFeature;
import net.mcreator.structuresplusii.world.features.StatueFeature;
import net.mcreator.structuresplusii.world.features.TempleFeature;
import net.mcreator.structuresplusii.world.features.TowerFeature;
import net.mcreator.structuresplusii.world.features.WatercanFeature;
import net.mcreator.structuresplusii.world.features.WormFeature;
import net.mcreator.structuresplusii.world.features.WreckFeature;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class StructuresiiModFeatures {
	/**
	 * Holds Feature suppliers rather than instances, so the Feature objects are only built when
	 * Forge runs the feature registry event, and only if this register has been attached to a mod
	 * event bus. Every name passed to register is placed under the "structuresii" namespace; for
	 * example "book" becomes structuresii:book.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES,
			"structuresii");
	/**
	 * State shared by register and addFeaturesToBiomes, in field declaration order. It must be
	 * declared above every field that calls register: static initializers run top to bottom, so a
	 * list declared lower down would still be null when the first register call runs.
	 */
	private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();

	/**
	 * Records the biome injection data first and then queues the feature under registryname. The
	 * returned RegistryObject is empty until the registry event has run, so calling get() on it
	 * during class loading would fail. DeferredRegister rejects a name that is already queued,
	 * which would abort class initialization after the list entry had been added.
	 */
	private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature, FeatureRegistration featureRegistration) {
		FEATURE_REGISTRATIONS.add(featureRegistration);
		return REGISTRY.register(registryname, feature);
	}

	/**
	 * Runs once for each biome that loads. For that biome it adds every registered feature whose
	 * filter matches, so one feature can end up in many biomes.
	 */
	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		// Iteration follows declaration order. Features that share a stage are therefore appended
		// to that stage's list in the same order as the fields below, after whatever the biome
		// already contains.
		for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
			// A null biome set means the feature is added to every biome, while an empty set means
			// it is added to none. For example, a set holding minecraft:desert matches the event
			// for minecraft:desert but skips minecraft:plains. The supplier is only invoked for
			// matching biomes, each time one loads, so it is not called during class
			// initialization.
			if (registration.biomes() == null || registration.biomes().contains(event.getName()))
				event.getGeneration().getFeatures(registration.stage()).add(registration.placedFeature().get());
		}
	}

	/**
	 * Each entry pairs a method reference that builds the raw Feature with a FeatureRegistration
	 * taken from the same feature class. That class supplies the generation stage, its
	 * GENERATE_BIOMES filter, and the placedFeature supplier that the biome hook will resolve
	 * later.
	 */
	public static final RegistryObject<Feature<?>> BOOK = register("book", BookFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, BookFeature.GENERATE_BIOMES, BookFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CASTL = register("castl", CastlFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, CastlFeature.GENERATE_BIOMES, CastlFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SPRUCE = register("spruce", SpruceFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, SpruceFeature.GENERATE_BIOMES, SpruceFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CRIMSON = register("crimson", CrimsonFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, CrimsonFeature.GENERATE_BIOMES, CrimsonFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CRYS = register("crys", CrysFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, CrysFeature.GENERATE_BIOMES, CrysFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DESERT = register("desert", DesertFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, DesertFeature.GENERATE_BIOMES, DesertFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DOME = register("dome", DomeFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, DomeFeature.GENERATE_BIOMES, DomeFeature::placedFeature));
	/**
	 * DESERTT and DESERT are separate registry names with separate feature classes, and each has
	 * its own biome filter.
	 */
	public static final RegistryObject<Feature<?>> DESERTT = register("desertt", DeserttFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, DeserttFeature.GENERATE_BIOMES, DeserttFeature::placedFeature));
	public static final RegistryObject<Feature<?>> FARM = register("farm", FarmFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, FarmFeature.GENERATE_BIOMES, FarmFeature::placedFeature));
	public static final RegistryObject<Feature<?>> GOLDCART = register("goldcart", GoldcartFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, GoldcartFeature.GENERATE_BIOMES, GoldcartFeature::placedFeature));
	public static final RegistryObject<Feature<?>> HOUSE = register("house", HouseFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, HouseFeature.GENERATE_BIOMES, HouseFeature::placedFeature));
	public static final RegistryObject<Feature<?>> PERO = register("pero", PeroFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, PeroFeature.GENERATE_BIOMES, PeroFeature::placedFeature));
	public static final RegistryObject<Feature<?>> TOWER = register("tower", TowerFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, TowerFeature.GENERATE_BIOMES, TowerFeature::placedFeature));
	public static final RegistryObject<Feature<?>> BIRCH = register("birch", BirchFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, BirchFeature.GENERATE_BIOMES, BirchFeature::placedFeature));
	public static final RegistryObject<Feature<?>> STATUE = register("statue", StatueFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, StatueFeature.GENERATE_BIOMES, StatueFeature::placedFeature));
	public static final RegistryObject<Feature<?>> TEMPLE = register("temple", TempleFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, TempleFeature.GENERATE_BIOMES, TempleFeature::placedFeature));
	public static final RegistryObject<Feature<?>> JUNGTREE = register("jungtree", JungtreeFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, JungtreeFeature.GENERATE_BIOMES, JungtreeFeature::placedFeature));
	public static final RegistryObject<Feature<?>> WATERCAN = register("watercan", WatercanFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, WatercanFeature.GENERATE_BIOMES, WatercanFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DARKPRISM = register("darkprism", DarkprismFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, DarkprismFeature.GENERATE_BIOMES, DarkprismFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DARKTOWER = register("darktower", DarktowerFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, DarktowerFeature.GENERATE_BIOMES, DarktowerFeature::placedFeature));
	/**
	 * Like the surrounding entries, this runs in SURFACE_STRUCTURES, which places it after terrain
	 * and underground structures have been generated in a chunk.
	 */
	public static final RegistryObject<Feature<?>> MINER = register("miner", MinerFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, MinerFeature.GENERATE_BIOMES, MinerFeature::placedFeature));
	public static final RegistryObject<Feature<?>> WORM = register("worm", WormFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, WormFeature.GENERATE_BIOMES, WormFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RUIN = register("ruin", RuinFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, RuinFeature.GENERATE_BIOMES, RuinFeature::placedFeature));
	/**
	 * This and LAVA use UNDERGROUND_STRUCTURES, which runs earlier than SURFACE_STRUCTURES, so
	 * surface entries can later build over whatever these place.
	 */
	public static final RegistryObject<Feature<?>> DUNG = register("dung", DungFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, DungFeature.GENERATE_BIOMES, DungFeature::placedFeature));
	public static final RegistryObject<Feature<?>> LAVA = register("lava", LavaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, LavaFeature.GENERATE_BIOMES, LavaFeature::placedFeature));
	/**
	 * RAW_GENERATION is the earliest decoration stage, so features in this stage are placed before
	 * anything in the underground or surface stages of the same chunk.
	 */
	public static final RegistryObject<Feature<?>> BLUESKY = register("bluesky", BlueskyFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, BlueskyFeature.GENERATE_BIOMES, BlueskyFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RIVERSIDE = register("riverside", RiversideFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, RiversideFeature.GENERATE_BIOMES, RiversideFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SPRUCEBRICK = register("sprucebrick", SprucebrickFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, SprucebrickFeature.GENERATE_BIOMES, SprucebrickFeature::placedFeature));
	/**
	 * Formatted differently because of line length only; it registers exactly like the other
	 * surface entries.
	 */
	public static final RegistryObject<Feature<?>> MUSHROOMTOWER = register("mushroomtower", MushroomtowerFeature::feature, new FeatureRegistration(
			GenerationStep.Decoration.SURFACE_STRUCTURES, MushroomtowerFeature.GENERATE_BIOMES, MushroomtowerFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DESERTCAVE = register("desertcave", DesertcaveFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, DesertcaveFeature.GENERATE_BIOMES, DesertcaveFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DESERTST = register("desertst", DesertstFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, DesertstFeature.GENERATE_BIOMES, DesertstFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DESERTTOWER = register("deserttower", DeserttowerFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, DeserttowerFeature.GENERATE_BIOMES, DeserttowerFeature::placedFeature));
	public static final RegistryObject<Feature<?>> MIKA = register("mika", MikaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, MikaFeature.GENERATE_BIOMES, MikaFeature::placedFeature));
	/**
	 * Uses UNDERGROUND_STRUCTURES, so it is placed in the same stage as DUNG, LAVA and DORIME
	 * rather than with the surface entries around it.
	 */
	public static final RegistryObject<Feature<?>> FAKESTRONGHOLD = register("fakestronghold", FakestrongholdFeature::feature, new FeatureRegistration(
			GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FakestrongholdFeature.GENERATE_BIOMES, FakestrongholdFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SHIP = register("ship", ShipFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, ShipFeature.GENERATE_BIOMES, ShipFeature::placedFeature));
	public static final RegistryObject<Feature<?>> WRECK = register("wreck", WreckFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, WreckFeature.GENERATE_BIOMES, WreckFeature::placedFeature));
	/**
	 * Placed in RAW_GENERATION along with BLUESKY and SKYBLOCK, ahead of every other stage used in
	 * this class.
	 */
	public static final RegistryObject<Feature<?>> HOTBALOON = register("hotbaloon", HotbaloonFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, HotbaloonFeature.GENERATE_BIOMES, HotbaloonFeature::placedFeature));
	/**
	 * Runs in UNDERGROUND_STRUCTURES. Within that stage it is appended after DUNG, LAVA and
	 * FAKESTRONGHOLD because it is declared after them.
	 */
	public static final RegistryObject<Feature<?>> DORIME = register("dorime", DorimeFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, DorimeFeature.GENERATE_BIOMES, DorimeFeature::placedFeature));
	public static final RegistryObject<Feature<?>> FAIRY = register("fairy", FairyFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, FairyFeature.GENERATE_BIOMES, FairyFeature::placedFeature));
	/**
	 * The last RAW_GENERATION entry, so in biomes where several of these match it is appended
	 * after BLUESKY and HOTBALOON.
	 */
	public static final RegistryObject<Feature<?>> SKYBLOCK = register("skyblock", SkyblockFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, SkyblockFeature.GENERATE_BIOMES, SkyblockFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ENDTOWER = register("endtower", EndtowerFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, EndtowerFeature.GENERATE_BIOMES, EndtowerFeature::placedFeature));
	public static final RegistryObject<Feature<?>> BULB = register("bulb", BulbFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, BulbFeature.GENERATE_BIOMES, BulbFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ENDTREE = register("endtree", EndtreeFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, EndtreeFeature.GENERATE_BIOMES, EndtreeFeature::placedFeature));
	/**
	 * Registry paths may contain only lowercase letters, digits and a few symbols such as
	 * underscore, so the field suffix becomes "endtower_2" rather than a camel-case name.
	 */
	public static final RegistryObject<Feature<?>> ENDTOWER_2 = register("endtower_2", Endtower2Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Endtower2Feature.GENERATE_BIOMES, Endtower2Feature::placedFeature));
	public static final RegistryObject<Feature<?>> ENDHOUSE = register("endhouse", EndhouseFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, EndhouseFeature.GENERATE_BIOMES, EndhouseFeature::placedFeature));
	/**
	 * The last entry, so in any biome where it matches it is the final feature this class adds to
	 * the SURFACE_STRUCTURES list.
	 */
	public static final RegistryObject<Feature<?>> MYSTICALTREE = register("mysticaltree", MysticaltreeFeature::feature, new FeatureRegistration(
			GenerationStep.Decoration.SURFACE_STRUCTURES, MysticaltreeFeature.GENERATE_BIOMES, MysticaltreeFeature::placedFeature));

	/**
	 * Holds what addFeaturesToBiomes needs for one feature. The stage picks which per-stage
	 * feature list of the biome receives it, and a null biomes set acts as a wildcard. The placed
	 * feature is held as a Supplier so the Holder is only obtained when a biome loads, not while
	 * this class's static fields are being initialized.
	 */
	private record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes, Supplier<Holder<PlacedFeature>> placedFeature) {
	}
}
