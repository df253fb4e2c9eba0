// Stand-in for Forge 40 (Minecraft 1.18.2), which cannot be had here.
package net.minecraftforge.eventbus.api;

public class Event {
}
