/*
 * Injects at the start of every class_1792's method_7884 so that holding class_1802.field_8448
 * with a custom name assigns that name as the channel of the targeted RedToothBlockEntity. On a
 * server world the injection cancels the normal call with field_52422 on such a block entity and
 * with field_5811 elsewhere; on any other world it cancels with field_5812. A null player or any
 * other held item leaves the original method to run.
 */
package cc.brivitix.redtooth.mixin;

import cc.brivitix.redtooth.block.RedToothBlockEntity;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class ItemMixin {
    @Inject(method = "method_7884", at = @At("HEAD"), cancellable = true)
    public void useOnBlock(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        class_1937 world = context.method_8045();
        class_1657 player = context.method_8036();
        if (player != null) {
            // The stack is looked up from the player's hand through method_20287.
            class_1799 itemStack = player.method_5998(context.method_20287());
            if (itemStack.method_7909() != class_1802.field_8448) {
                return;
            }
            if (world instanceof class_3218 serverWorld) {
                class_2338 pos = context.method_8037();
                class_2561 customName = itemStack.method_65130();
                class_2586 blockEntity = serverWorld.method_8321(pos);
                if (blockEntity instanceof RedToothBlockEntity redToothBlockEntity) {
                    // With no custom name, or no string from method_54160, the channel stays as it
                    // was but the call is still cancelled with field_52422.
                    if (customName != null) {
                        String literalString = customName.method_54160();
                        if (literalString != null) {
                            // The message is sent before the change; for example, a name "alpha"
                            // produces "Success to rename block sign name alpha".
                            player.method_7353(class_2561.method_43470(String.format("Success to rename block sign name %s", literalString)), false);
                            redToothBlockEntity.setChannelId(literalString);
                            redToothBlockEntity.method_5431();
                        }
                    }
                    cir.setReturnValue(class_1269.field_52422);
                } else {
                    // Any other block also cancels, so the item's own method_7884 never runs on a
                    // server world while this item is held.
                    cir.setReturnValue(class_1269.field_5811);
                }
            } else {
                // Any world that is not a class_3218 is cancelled without the targeted block being
                // checked.
                cir.setReturnValue(class_1269.field_5812);
            }
        }

    }
}
