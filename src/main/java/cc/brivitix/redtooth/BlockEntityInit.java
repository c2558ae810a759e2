/*
 * Creates and registers the mod's single block entity type, bound to the red tooth block, in the
 * game registry and with Polymer. The type is built during static initialization, which runs when
 * bootstrap is first called.
 */
package cc.brivitix.redtooth;

import cc.brivitix.redtooth.block.RedToothBlockEntity;

import eu.pb4.polymer.core.api.block.PolymerBlockUtils;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class BlockEntityInit {
    
    /**
     * Reading BlockInit.RED_TOOTH here initializes BlockInit first, so the block exists before the
     * type that names it is built.
     */
    public static final class_2591<RedToothBlockEntity> RED_TOOTH = registerBlockEntity(
        "red_tooth",
        RedToothBlockEntity::new,
        BlockInit.RED_TOOTH
    );
    
    /**
     * Registers a block entity type and also registers it with {@link PolymerBlockUtils}.
     */
    private static <T extends class_2586> class_2591<T> registerBlockEntity(String name, FabricBlockEntityTypeBuilder.Factory<? extends T> entityFactory, class_2248... blocks) {
        class_2960 id = RedTooth.id(name);
        
        class_2591<T> entityType = class_2378.method_10230(class_7923.field_41181, id, FabricBlockEntityTypeBuilder.<T>create(entityFactory, blocks).build());
        
        PolymerBlockUtils.registerBlockEntity(entityType);
        
        return entityType;
    }

    /**
     * The body is empty; the call only loads the class, which runs the static registration above.
     */
    public static void bootstrap() {
        
    }
}
