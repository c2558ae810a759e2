// Stand-in for Polymer's PolymerBlockResourceUtils: a new block state for each request, and the model it shows.
package eu.pb4.polymer.blocks.api;

import java.util.*;
import net.minecraft.*;

public final class PolymerBlockResourceUtils {
	public static final Map<class_2680, String> MODELS = new HashMap<>();

	public static class_2680 requestBlock(BlockModelType type, PolymerBlockModel model) {
		// Never null here, unlike Polymer.
		class_2680 state = new class_2248(new class_4970.class_2251()).method_9564();
		MODELS.put(state, type + " " + model.model());
		return state;
	}
}
