package net.mcreator.structuresplusii;

import net.mcreator.structuresplusii.init.StructuresiiModFeatures;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Forge constructs this class to load the mod. Attaching the feature register to the mod event
 * bus is what makes the features get created when the registry event fires.
 */
@Mod("structuresii")
public class StructuresiiMod {
	public StructuresiiMod() {
		StructuresiiModFeatures.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
