// Stand-in for Minecraft's StateManager and its Builder: a block's properties and default state.
package net.minecraft;

import java.util.*;

public class class_2689<O, S> {
	private final S defaultState;

	class_2689(S defaultState) { this.defaultState = defaultState; }
	public S method_11664() { return defaultState; }

	public static class class_2690<O, S> {
		final Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();

		public class_2690<O, S> method_11667(class_2769<?>... properties) {
			// Repeats are kept once; Minecraft throws on them.
			for (class_2769<?> property : properties) values.put(property, property.values.get(0));
			return this;
		}
	}
}
