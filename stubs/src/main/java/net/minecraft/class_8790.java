// Stand-in for Minecraft's RecipeExporter: takes each JSON file of a recipe by its path under the mod's data.
package net.minecraft;

public interface class_8790 {
	void accept(String path, Object json);
}
