// Stand-in for Fabric API's FabricDataOutput: the folder that data generation writes one mod's files to.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.GsonBuilder;
import java.io.*;
import java.nio.file.*;

public class FabricDataOutput {
	public final String modId;
	private final Path folder;

	public FabricDataOutput(Path folder, String modId) { this.folder = folder; this.modId = modId; }

	public void write(String path, Object json) {
		try {
			Path file = folder.resolve(path);
			Files.createDirectories(file.getParent());
			Files.writeString(file, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
