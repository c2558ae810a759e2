// Stand-in for Minecraft's Registry: values by Identifier, in the order they were registered.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
	public final String name;
	public final Map<class_2960, T> entries = new LinkedHashMap<>();

	class_2378(String name) { this.name = name; }
	/**
	 * Replaces a value under a repeated id, where Minecraft's registry throws.
	 */
	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) { registry.entries.put(id, value); return value; }
	public class_6880<T> method_47983(T value) { return new class_6880<>(value); }
	public class_2960 getId(Object value) {
		return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}
}
