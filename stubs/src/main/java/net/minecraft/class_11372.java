// Stand-in for Minecraft's WriteView: the saved data that a block entity writes.
package net.minecraft;

public interface class_11372 {
	void method_71469(String key, String value);
}
