// Stand-in for Minecraft's BlockSoundGroup. The components are named after the accessors that the mod calls.
package net.minecraft;

public record class_2498(float method_10597, float method_10599, class_3414 method_10598) {
	public static final class_2498 field_11543 = new class_2498(1.0F, 1.0F, new class_3414(class_2960.method_60655("minecraft", "block.wool.place")));
}
