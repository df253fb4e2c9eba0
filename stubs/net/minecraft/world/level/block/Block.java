// Stand-in for Minecraft 1.18.2, which cannot be had here.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;

/**
 * A block type, printed as its id.
 */
public class Block {
	private final ResourceLocation id;

	public Block(String id) {
		this.id = new ResourceLocation(id);
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
