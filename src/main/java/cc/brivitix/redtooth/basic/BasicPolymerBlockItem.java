/*
 * Wraps a block item so that when the superclass method_7884 returns class_1269.field_5812, a
 * class_2767 packet built from the block's default state and its sound group is sent to the acting
 * player when that player is a class_3222. The method then reports class_1269.field_52422 instead
 * of field_5812, and passes any other result through unchanged.
 */
package cc.brivitix.redtooth.basic;

import eu.pb4.polymer.core.api.item.PolymerBlockItem;
import eu.pb4.polymer.core.api.item.PolymerItem;
import eu.pb4.polymer.core.api.utils.PolymerClientDecoded;
import eu.pb4.polymer.core.api.utils.PolymerKeepModel;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_2248;
import net.minecraft.class_243;
import net.minecraft.class_2498;
import net.minecraft.class_2767;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

public class BasicPolymerBlockItem extends PolymerBlockItem implements PolymerItem, PolymerClientDecoded, PolymerKeepModel {

    public BasicPolymerBlockItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1269 result = super.method_7884(context);
        if (result == class_1269.field_5812) {
            class_1657 player = context.method_8036();
            if (player instanceof class_3222 serverPlayer) {
                // The position is the neighbour of method_8037 in the method_8038 direction,
                // passed through method_24953 before its three coordinates feed the packet.
                class_243 soundPos = class_243.method_24953(context.method_8037().method_10093(context.method_8038()));
                class_2498 blockSoundGroup = this.method_7711().method_9564().method_26231();
                // The two float arguments come from the block's sound group: (method_10597 + 1) /
                // 2 and method_10599 * 0.8. For example, group values of 1.0 and 1.0 give 1.0 and
                // 0.8. The last argument is taken from method_43055 on the player's method_59922.
                serverPlayer.field_13987.method_14364(new class_2767(class_7923.field_41172.method_47983(this.method_19260(this.method_7711().method_9564())), class_3419.field_15245, soundPos.field_1352, soundPos.field_1351, soundPos.field_1350, (blockSoundGroup.method_10597() + 1.0F) / 2.0F, blockSoundGroup.method_10599() * 0.8F, player.method_59922().method_43055()));
            }
            // This is returned even when no packet was sent, for example when the player is null
            // or is not a class_3222.
            return class_1269.field_52422;
        }
        return result;
    }

}
