// Stand-in for Minecraft's AbstractBlock: a block's settings, redstone power and neighbour updates.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public abstract class class_4970 {
	protected final class_2251 settings;

	protected class_4970(class_2251 settings) { this.settings = settings; }
	protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 wireOrientation, boolean notify) { }
	protected boolean method_9506(class_2680 state) { return false; }
	protected int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) { return 0; }
	/**
	 * Ignores the factory and returns an empty codec; Minecraft builds one from the factory and a
	 * settings field.
	 */
	protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) { return new MapCodec<>(); }

	public static class class_2251 {
		class_2498 soundGroup;

		public static class_2251 method_9630(class_4970 block) { return new class_2251().method_9626(block.settings.soundGroup); }
		public class_2251 method_9626(class_2498 soundGroup) { this.soundGroup = soundGroup; return this; }
	}
}
