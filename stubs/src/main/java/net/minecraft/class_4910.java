// Stand-in for Minecraft's BlockStateModelGenerator: hands each block state and model file to its output.
package net.minecraft;

import java.util.function.BiConsumer;
import static net.minecraft.class_2405.json;

public class class_4910 {
	private final BiConsumer<String, Object> output;

	public class_4910(BiConsumer<String, Object> output) { this.output = output; }
	public void method_25650(class_2248 block) {
		class_2960 id = class_7923.field_41175.getId(block);
		String model = id.namespace() + ":block/" + id.path(), assets = "assets/" + id.namespace();
		output.accept(assets + "/blockstates/" + id.path() + ".json", json("variants", json("", json("model", model))));
		output.accept(assets + "/models/block/" + id.path() + ".json", json("parent", "minecraft:block/cube_all", "textures", json("all", model)));
	}
}
