// Stand-in for Minecraft 1.18.2, which cannot be had here.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.resources.ResourceLocation;

/**
 * Finds structure templates among the resources on the classpath.
 */
public class StructureManager {
	/**
	 * The template stored at data/<namespace>/structures/<path>.nbt, or null when there is no
	 * such file.
	 */
	public StructureTemplate m_74341_(ResourceLocation location) {
		String file = "data/" + location.namespace() + "/structures/" + location.path() + ".nbt";
		if (StructureManager.class.getClassLoader().getResource(file) == null)
			return null;
		return new StructureTemplate(location);
	}
}
