// Stand-in for Minecraft's Items: the vanilla items that the mod names, and item registration.
package net.minecraft;

import java.util.function.Function;

public class class_1802 {
	public static final class_1792 field_8448 = vanilla("name_tag"), field_8530 = vanilla("redstone_torch"), field_8725 = vanilla("redstone"), field_8620 = vanilla("iron_ingot");

	public static class_1792 method_51348(class_5321<class_1792> key, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
		return class_2378.method_10230(class_7923.field_41178, key.value(), factory.apply(settings));
	}
	private static class_1792 vanilla(String path) { return method_51348(class_5321.of("item", path), class_1792::new, new class_1792.class_1793()); }
}
