// Stand-in for Minecraft's Block: block states built from the properties that it appends, and its item.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
	protected final class_2689<class_2248, class_2680> field_10647;
	private class_2680 defaultState;

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
		method_9515(builder);
		field_10647 = new class_2689<>(new class_2680(this, builder.values));
		defaultState = field_10647.method_11664();
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { }
	public final class_2680 method_9564() { return defaultState; }
	protected final void method_9590(class_2680 state) { defaultState = state; }
	/**
	 * Returns the state and does nothing else, whereas Minecraft's onBreak also spawns the block's
	 * break particles.
	 */
	public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) { return state; }
	public class_1792 method_8389() { return class_1747.BLOCK_ITEMS.get(this); }
	public String toString() { return String.valueOf(class_7923.field_41175.getId(this)); }
}
