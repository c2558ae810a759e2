// Stand-in for Minecraft's WireOrientation, which the stand-in host never creates.
package net.minecraft;

public final class class_9904 {
}
