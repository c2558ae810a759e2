/*
 * Registers the red tooth block under the mod namespace, together with a Polymer block item that
 * uses the same path. Registration runs in static initialization, so it happens when the class is
 * first touched, for example through bootstrap or a read of RED_TOOTH.
 */
package cc.brivitix.redtooth;

import cc.brivitix.redtooth.basic.BasicPolymerBlockItem;
import cc.brivitix.redtooth.block.RedToothBlock;

import java.util.function.Function;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class BlockInit {
    
    /**
     * The settings are built from an existing block constant, and the factory receives them to
     * construct a RedToothBlock.
     */
    public static final class_2248 RED_TOOTH = registerBlock("red_tooth", RedToothBlock::new, class_4970.class_2251.method_9630(class_2246.field_10446));

    public static void bootstrap() {
        
    }

    // Registers the block together with its block item
    private static class_2248 registerBlock(String path, Function<class_4970.class_2251, class_2248> factory, class_4970.class_2251 settings) {
        class_2960 identifier = RedTooth.id(path);
        class_5321<class_2248> registryKey = class_5321.method_29179(class_7924.field_41254, identifier);
        class_2248 block = class_2246.method_63053(registryKey, factory, settings);
        
        // The item factory captures the block created just above, so the item is only made after
        // the block is registered.
        registerItem(path, itemSettings -> new BasicPolymerBlockItem(block, itemSettings), new class_1792.class_1793());

        return block;
    }

    public static class_1792 registerItem(String path, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        class_5321<class_1792> registryKey = class_5321.method_29179(class_7924.field_41197, RedTooth.id(path));
        return class_1802.method_51348(registryKey, factory, settings.method_63685());
    }
}
