// Stand-in for Minecraft 1.18.2, which cannot be had here.
package net.minecraft.core;

/**
 * Holds a registered value.
 */
public interface Holder<T> {
	T value();

	static <T> Holder<T> direct(T value) {
		return () -> value;
	}
}
