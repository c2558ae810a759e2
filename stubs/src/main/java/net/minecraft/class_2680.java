// Stand-in for Minecraft's BlockState: a block with a value for each of its properties.
package net.minecraft;

import java.util.*;

public final class class_2680 {
	private final class_2248 block;
	private final Map<class_2769<?>, Comparable<?>> values;

	class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) { this.block = block; this.values = values; }
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) values.get(property); }
	/**
	 * Adds a property the block lacks, where Minecraft throws instead.
	 */
	public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
		Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return new class_2680(block, changed);
	}
	public class_2248 method_26204() { return block; }
	public class_2498 method_26231() { return block.settings.soundGroup; }
	/** The power that the block at pos gives out toward direction. */
	public int getWeakRedstonePower(class_1922 world, class_2338 pos, class_2350 direction) { return block.method_9506(this) ? block.method_9524(this, world, pos, direction) : 0; }
	public String toString() { return block + values.toString(); }
}
