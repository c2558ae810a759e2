// Stand-in for Minecraft's RecipeGenerator.
package net.minecraft;

import java.util.*;
import static net.minecraft.class_2405.*;

public abstract class class_2446 {
	protected final class_8790 field_53721;

	/**
	 * Ignores the registries, which Minecraft's RecipeGenerator keeps for looking up items.
	 */
	protected class_2446(class_7225.class_7874 registries, class_8790 exporter) { field_53721 = exporter; }
	public abstract void method_10419();
	public class_2447 method_62746(class_7800 category, class_1935 output) { return new class_2447(category, output); }
	public Map<String, Object> method_10426(class_1935 item) {
		return json("trigger", "minecraft:inventory_changed", "conditions", json("items", List.of(json("items", id(item)))));
	}
	public static String method_36450(class_1935 item) { return class_7923.field_41178.getId(item.method_8389()).path(); }
}
