// Stand-in for Minecraft's ItemModelGenerator, which the mod gives nothing.
package net.minecraft;

public class class_4915 {
}
