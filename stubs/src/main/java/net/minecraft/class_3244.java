// Stand-in for Minecraft's ServerPlayNetworkHandler: the packets that the player receives are printed.
package net.minecraft;

public class class_3244 {
	public void method_14364(Object packet) { System.out.println("packet: " + packet); }
}
