// Stand-in for Polymer's ResourcePackExtras: prints the model folders that mods bridge.
package eu.pb4.polymer.resourcepack.extras.api;

import net.minecraft.class_2960;

public final class ResourcePackExtras {
	public static ResourcePackExtras forDefault() { return new ResourcePackExtras(); }
	public void addBridgedModelsFolder(class_2960... folders) { System.out.println("[Polymer] bridged model folders " + java.util.Arrays.toString(folders)); }
}
