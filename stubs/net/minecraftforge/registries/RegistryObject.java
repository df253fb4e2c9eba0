// Stand-in for Forge 40 (Minecraft 1.18.2), which cannot be had here.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

/**
 * A deferred entry: null until the registry event has created it.
 */
public class RegistryObject<T> {
	final ResourceLocation name;
	T value;

	RegistryObject(ResourceLocation name) {
		this.name = name;
	}

	public T get() {
		return value;
	}
}
