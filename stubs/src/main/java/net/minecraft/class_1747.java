// Stand-in for Minecraft's BlockItem: places its block beside the clicked face when that spot is free.
package net.minecraft;

import java.util.*;

public class class_1747 extends class_1792 {
	static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();
	private final class_2248 block;

	public class_1747(class_2248 block, class_1792.class_1793 settings) { super(settings); this.block = block; BLOCK_ITEMS.put(block, this); }
	public class_2248 method_7711() { return block; }
	protected class_3414 method_19260(class_2680 state) { return state.method_26231().method_10598(); }
	public class_1269 method_7884(class_1838 context) {
		class_2338 pos = context.method_8037().method_10093(context.method_8038());
		// Only an empty spot counts here; Minecraft's BlockItem also allows replaceable blocks and
		// checks placement rules.
		if (context.method_8045().method_8320(pos) != null) return class_1269.field_5814;
		context.method_8045().method_8652(pos, block.method_9564(), 11);
		return class_1269.field_5812;
	}
}
