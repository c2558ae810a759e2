// Stand-in for Minecraft's Item; ItemMixin is woven into its method_7884 (useOnBlock).
package net.minecraft;

public class class_1792 implements class_1935 {
	public class_1792(class_1793 settings) { }
	public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }
	public class_1792 method_8389() { return this; }
	public String toString() { return String.valueOf(class_7923.field_41178.getId(this)); }

	public static class class_1793 {
		public class_1793 method_63685() { return this; }
	}
}
