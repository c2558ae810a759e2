// Stand-in for Fabric API's FabricBlockLootTableProvider: writes the loot table of each block given to it.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.*;
import static net.minecraft.class_2405.*;

public abstract class FabricBlockLootTableProvider implements class_2405 {
	private final FabricDataOutput output;
	private final List<class_2248> drops = new ArrayList<>();

	/**
	 * The registries future is dropped here; Fabric's provider passes it on for building the
	 * tables.
	 */
	protected FabricBlockLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) { this.output = output; }
	public abstract void method_10379();
	public void method_46025(class_2248 block) { drops.add(block); }
	public String method_10321() { return "Block Loot Tables"; }

	public void run() {
		method_10379();
		for (class_2248 block : drops) {
			class_2960 blockId = class_7923.field_41175.getId(block);
			output.write("data/" + blockId.namespace() + "/loot_table/blocks/" + blockId.path() + ".json", json("type", "minecraft:block", "pools", List.of(json("rolls", 1,
					"entries", List.of(json("type", "minecraft:item", "name", id(block))), "conditions", List.of(json("condition", "minecraft:survives_explosion"))))));
		}
	}
}
