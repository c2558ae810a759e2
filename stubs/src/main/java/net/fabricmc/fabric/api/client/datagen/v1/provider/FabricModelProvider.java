// Stand-in for Fabric API's FabricModelProvider: writes the block state and model files of the mod's blocks.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.*;

public abstract class FabricModelProvider implements class_2405 {
	private final FabricDataOutput output;

	public FabricModelProvider(FabricDataOutput output) { this.output = output; }
	public abstract void generateBlockStateModels(class_4910 generator);
	public abstract void generateItemModels(class_4915 generator);
	public String method_10321() { return "Model Definitions"; }
	public void run() { generateBlockStateModels(new class_4910(output::write)); generateItemModels(new class_4915()); }
}
