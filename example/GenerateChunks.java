// Example host: does Forge's part, since neither Minecraft nor Forge runs here. It loads the mod,
// loads one biome and generates chunks of a flat level of the stand-in in stubs/.

import java.lang.reflect.Field;
import java.util.Random;

import net.mcreator.structuresplusii.StructuresiiMod;
import net.mcreator.structuresplusii.init.StructuresiiModFeatures;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Arguments: dimension, biome, surface block, number of chunks, seed; for example
 * "overworld plains grass_block 20000 1". The chunks lie in a row along x, and the surface's top
 * block is at y 63.
 */
public class GenerateChunks {
	public static void main(String[] args) throws ReflectiveOperationException {
		new StructuresiiMod();
		// What Forge does for @Mod.EventBusSubscriber, then for the registries.
		MinecraftForge.EVENT_BUS.register(StructuresiiModFeatures.class);
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.FEATURES));

		BiomeLoadingEvent biome = new BiomeLoadingEvent(new ResourceLocation(args[1]));
		MinecraftForge.EVENT_BUS.post(biome);
		for (GenerationStep.Decoration stage : GenerationStep.Decoration.values())
			System.out.println(args[1] + " " + stage + ": " + biome.getGeneration().getFeatures(stage).size() + " features");

		ServerLevel level = new ServerLevel(new ResourceKey<>(new ResourceLocation(args[0])), block(args[2]), 64);
		Random random = new Random(Long.parseLong(args[4]));
		int chunks = Integer.parseInt(args[3]);
		for (int chunk = 0; chunk < chunks; chunk++) {
			for (GenerationStep.Decoration stage : GenerationStep.Decoration.values()) {
				for (Holder<PlacedFeature> placed : biome.getGeneration().getFeatures(stage)) {
					int before = level.placements.size();
					placed.value().place(level, random, new BlockPos(chunk * 16, 0, 0));
					for (ServerLevel.Placement placement : level.placements.subList(before, level.placements.size()))
						System.out.println(ForgeRegistries.FEATURES.getKey(placed.value().feature().value().feature()) + " placed " + placement.template() + " at "
								+ placement.pos() + ", " + placement.mirror() + ", " + placement.rotation());
				}
			}
		}
		System.out.println(level.placements.size() + " placements in " + chunks + " chunks");
	}

	private static Block block(String id) throws ReflectiveOperationException {
		for (Field field : Blocks.class.getFields())
			if (field.get(null).toString().equals(new ResourceLocation(id).toString()))
				return (Block) field.get(null);
		throw new IllegalArgumentException("unknown block " + id);
	}
}
