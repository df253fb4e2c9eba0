// Stand-in for Minecraft 1.18.2, which cannot be had here.
package net.minecraft.world.level.block;

/**
 * The blocks that the mod and the flat level name.
 */
public class Blocks {
	public static final Block AIR = new Block("air");
	public static final Block STONE = new Block("stone");
	public static final Block f_50440_ = new Block("grass_block");
	public static final Block f_49992_ = new Block("sand");
	public static final Block f_49993_ = new Block("red_sand");
	public static final Block f_49990_ = new Block("water");
	public static final Block f_50134_ = new Block("netherrack");
	public static final Block f_50135_ = new Block("soul_sand");
	public static final Block f_50136_ = new Block("soul_soil");
	public static final Block f_50690_ = new Block("warped_nylium");
	public static final Block f_50699_ = new Block("crimson_nylium");
	public static final Block f_50259_ = new Block("end_stone");
}
