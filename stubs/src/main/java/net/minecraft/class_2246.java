// Stand-in for Minecraft's Blocks: the vanilla block that the mod copies, and block registration.
package net.minecraft;

import java.util.function.Function;

public class class_2246 {
	/**
	 * Only the wool sound is set here.
	 */
	public static final class_2248 field_10446 = method_63053(class_5321.of("block", "white_wool"), class_2248::new, new class_4970.class_2251().method_9626(class_2498.field_11543));

	public static class_2248 method_63053(class_5321<class_2248> key, Function<class_4970.class_2251, class_2248> factory, class_4970.class_2251 settings) {
		return class_2378.method_10230(class_7923.field_41175, key.value(), factory.apply(settings));
	}
}
