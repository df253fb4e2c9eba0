// Stand-in for Minecraft 1.18.2, which cannot be had here.
package net.minecraft.resources;

/**
 * A namespaced id, equal by namespace and path. An id given without a namespace is in
 * "minecraft".
 */
public record ResourceLocation(String namespace, String path) {
	public ResourceLocation(String id) {
		this(id.indexOf(':') < 0 ? "minecraft" : id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
