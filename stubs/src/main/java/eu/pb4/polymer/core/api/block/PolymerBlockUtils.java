// Stand-in for Polymer's PolymerBlockUtils: prints the block entity types that mods register with it.
package eu.pb4.polymer.core.api.block;

import net.minecraft.*;

public final class PolymerBlockUtils {
	public static void registerBlockEntity(class_2591<?>... types) {
		for (class_2591<?> type : types) System.out.println("[Polymer] block entity type " + class_7923.field_41181.getId(type));
	}
}
