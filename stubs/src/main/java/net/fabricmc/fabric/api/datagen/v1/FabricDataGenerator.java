// Stand-in for Fabric API's FabricDataGenerator: packs of providers that write into one mod's output.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.*;

public class FabricDataGenerator {
	private final FabricDataOutput output;
	private final List<class_2405> providers = new ArrayList<>();

	public FabricDataGenerator(FabricDataOutput output) { this.output = output; }
	public Pack createPack() { return new Pack(); }

	public void run() {
		for (class_2405 provider : providers) {
			System.out.println(provider.method_10321());
			provider.run();
		}
	}

	public class Pack {
		public <T extends class_2405> void addProvider(Factory<T> factory) { providers.add(factory.create(output)); }
		public <T extends class_2405> void addProvider(RegistryDependentFactory<T> factory) {
			// Providers receive an already completed future holding an anonymous lookup here, not
			// the game's registries that Fabric hands them.
			providers.add(factory.create(output, CompletableFuture.completedFuture(new class_7225.class_7874() { })));
		}

		public interface Factory<T extends class_2405> {
			T create(FabricDataOutput output);
		}

		public interface RegistryDependentFactory<T extends class_2405> {
			T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries);
		}
	}
}
