// Stand-in for Fabric API's FabricRecipeProvider: writes the recipes of the mod's generator under its data.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.*;

public abstract class FabricRecipeProvider implements class_2405 {
	private final FabricDataOutput output;
	private final CompletableFuture<class_7225.class_7874> registries;

	public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) { this.output = output; this.registries = registries; }
	protected abstract class_2446 method_62766(class_7225.class_7874 registries, class_8790 exporter);
	public void run() { method_62766(registries.join(), (path, json) -> output.write("data/" + output.modId + "/" + path + ".json", json)).method_10419(); }
}
