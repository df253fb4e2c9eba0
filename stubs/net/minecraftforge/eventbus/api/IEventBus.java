// Stand-in for Forge 40 (Minecraft 1.18.2), which cannot be had here.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/**
	 * Registers the @SubscribeEvent methods of target: its static ones when it is a class, else
	 * its instance ones.
	 */
	void register(Object target);

	/**
	 * Calls every registered method whose parameter type takes the event, in registration order.
	 */
	void post(Event event);
}
