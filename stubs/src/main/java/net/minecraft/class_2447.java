// Stand-in for Minecraft's ShapedRecipeJsonBuilder: writes a shaped recipe and the advancement that unlocks it.
package net.minecraft;

import java.util.*;
import static net.minecraft.class_2405.*;

public class class_2447 {
	private final class_7800 category;
	private final class_1935 output;
	private final Map<String, Object> keys = new TreeMap<>(), criteria = new TreeMap<>();
	private final List<String> pattern = new ArrayList<>();

	class_2447(class_7800 category, class_1935 output) { this.category = category; this.output = output; }
	public class_2447 method_10434(Character symbol, class_1935 item) { keys.put(symbol.toString(), id(item)); return this; }
	public class_2447 method_10439(String row) { pattern.add(row); return this; }
	public class_2447 method_10429(String name, Map<String, Object> criterion) { criteria.put(name, criterion); return this; }
	/**
	 * Writes both files without checks, whereas Minecraft's builder throws when no criterion is
	 * given or a pattern symbol has no key.
	 */
	public void method_36443(class_8790 exporter, String name) {
		exporter.accept("recipe/" + name, json("type", "minecraft:crafting_shaped", "category", category.name, "key", keys, "pattern", pattern, "result", json("count", 1, "id", id(output))));
		exporter.accept("advancement/recipes/" + category.name + "/" + name, json("criteria", criteria, "requirements", List.of(List.copyOf(criteria.keySet()))));
	}
}
