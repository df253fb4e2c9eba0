// Stand-in for Forge 40 (Minecraft 1.18.2), which cannot be had here.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	/**
	 * The game's bus, where BiomeLoadingEvent is posted.
	 */
	public static final IEventBus EVENT_BUS = new EventBus();
}
