// Stand-in for Minecraft's ActionResult.
package net.minecraft;

public enum class_1269 {
	field_5812("SUCCESS"), field_52422("SUCCESS_SERVER"), field_5811("PASS"), field_5814("FAIL");

	private final String name;

	class_1269(String name) { this.name = name; }
	/**
	 * Minecraft's results are record objects, not enum constants, so their text differs.
	 */
	public String toString() { return name; }
}
