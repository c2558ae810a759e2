// Stand-in for Minecraft's PlayerEntity: a main hand stack; its chat messages are printed.
package net.minecraft;

public abstract class class_1657 {
	public class_1799 mainHand;
	private final class_5819 random = new class_5819();

	public class_1799 method_5998(class_1268 hand) { return mainHand; }
	public void method_7353(class_2561 message, boolean overlay) { System.out.println("message: " + message.method_54160()); }
	public class_5819 method_59922() { return random; }
}
