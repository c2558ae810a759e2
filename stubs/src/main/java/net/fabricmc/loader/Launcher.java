// Stand-in for Fabric Loader: as a Java agent it weaves the mods' mixins into Minecraft's classes; as the launcher it
// runs the mods' entrypoints, then the stand-in server or, with "datagen FOLDER", data generation.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.function.BiConsumer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.server.MinecraftServer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;

public final class Launcher {
	public static void premain(String arguments, Instrumentation instrumentation) throws Exception {
		MixinBootstrap.init();
		for (JsonObject mod : mods()) {
			// Only string entries are read here; Fabric Loader also accepts objects that name a
			// config and an environment.
			for (JsonElement config : mod.has("mixins") ? mod.getAsJsonArray("mixins") : new JsonArray()) Mixins.addConfiguration(config.getAsString());
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		instrumentation.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				try {
					return name != null && name.startsWith("net/minecraft/") ? MixinService.transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes) : null;
				} catch (Throwable t) {
					// The JVM would load the class unwoven and say nothing, so a failed mixin stops the program.
					t.printStackTrace();
					Runtime.getRuntime().halt(1);
					return null;
				}
			}
		});
	}

	public static void main(String[] args) throws Exception {
		entrypoints("main", (modId, entrypoint) -> ((ModInitializer) entrypoint).onInitialize());
		if (args.length == 2 && args[0].equals("datagen")) {
			entrypoints("fabric-datagen", (modId, entrypoint) -> {
				FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(Path.of(args[1]), modId));
				((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
				generator.run();
			});
		} else {
			MinecraftServer.run(new BufferedReader(new InputStreamReader(System.in, "UTF-8")));
		}
	}

	private static void entrypoints(String key, BiConsumer<String, Object> action) throws Exception {
		for (JsonObject mod : mods()) {
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			for (JsonElement name : entrypoints != null && entrypoints.has(key) ? entrypoints.getAsJsonArray(key) : new JsonArray()) {
				// Each entry must be a class name with a no-argument constructor here; Fabric
				// Loader also takes objects with a value and adapter, and Class::member
				// references.
				action.accept(mod.get("id").getAsString(), Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
			}
		}
	}

	private static List<JsonObject> mods() throws IOException {
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
				mods.add(new JsonParser().parse(reader).getAsJsonObject());
			}
		}
		return mods;
	}
}
