// Stand-in for Minecraft's ItemStack; the components are named after the accessors that the mod calls.
package net.minecraft;

public record class_1799(class_1792 method_7909, class_2561 method_65130) {
}
