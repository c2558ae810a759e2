// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public class class_2586 {
	protected class_1937 field_11863;
	protected final class_2338 field_11867;
	class_2680 cachedState;

	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { field_11867 = pos; cachedState = state; }
	public class_1937 method_10997() { return field_11863; }
	public class_2338 method_11016() { return field_11867; }
	public class_2680 method_11010() { return cachedState; }
	// Nothing to mark: the stand-in host saves every block entity when it restarts.
	public void method_5431() { }
	public void method_31662(class_1937 world) { field_11863 = world; }
	protected void method_11007(class_11372 view) { }
	protected void method_11014(class_11368 view) { }
}
