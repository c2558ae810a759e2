// Stand-in for Fabric API's FabricLanguageProvider: writes the translations of one language.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.*;

public abstract class FabricLanguageProvider implements class_2405 {
	private final FabricDataOutput output;
	private final String languageCode;
	private final CompletableFuture<class_7225.class_7874> registries;

	protected FabricLanguageProvider(FabricDataOutput output, String languageCode, CompletableFuture<class_7225.class_7874> registries) {
		this.output = output;
		this.languageCode = languageCode;
		this.registries = registries;
	}

	public abstract void generateTranslations(class_7225.class_7874 registries, TranslationBuilder builder);
	public String method_10321() { return "Language (" + languageCode + ")"; }
	public void run() {
		Map<String, Object> translations = new TreeMap<>();
		// A repeated key quietly replaces the earlier value here, where Fabric's builder throws on
		// a duplicate key.
		generateTranslations(registries.join(), translations::put);
		output.write("assets/" + output.modId + "/lang/" + languageCode + ".json", translations);
	}

	public interface TranslationBuilder {
		void add(String key, String value);

		default void add(class_2248 block, String value) { add("block." + class_7923.field_41175.getId(block).toString().replace(':', '.'), value); }
	}
}
