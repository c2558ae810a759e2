// Stand-in for Minecraft's ReadView: the saved data that a block entity reads.
package net.minecraft;

public interface class_11368 {
	String method_71428(String key, String fallback);
}
