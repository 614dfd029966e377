/*
 * Swaps slots as any screen handler adds them, changing the argument before addSlot's body uses
 * it. Slots are matched only by their two coordinate fields and index 1, so every handler with
 * such a slot is affected. A match becomes an anonymous copy with the same inventory, index and
 * coordinates but its own stack filter; all other slots pass through unchanged.
 */
package com.veldedex.mixin;

import com.veldedex.etitme.STItems;

import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1703.class)
public class ScreenHandlerMixin {

    @ModifyVariable(method = "addSlot", at = @At(value = "HEAD"), argsOnly = true)
    private class_1735 modifySlot(class_1735 slot) {
        // Slots are recognised by their screen position and index
        if (slot.field_7872 == 47 && slot.field_7873 == 35 && slot.method_34266() == 1) {
            // This copy accepts field_8759, field_8529 or STItems.UPGRADE_REEL items and reports
            // the lapis_lazuli slot sprite.
            return new class_1735(slot.field_7871, slot.method_34266(), slot.field_7873, slot.field_7872) {
                @Override
                public boolean method_7680(class_1799 stack) {
                    return stack.method_31574(class_1802.field_8759) || stack.method_31574(class_1802.field_8529) || stack.method_31574(STItems.UPGRADE_REEL);
                }

                @Override
                public class_2960 method_7679() {
                    return class_2960.method_60656("container/slot/lapis_lazuli");
                }
            };
        } else if(slot.field_7873 == 49 && slot.field_7872 == 40 && slot.method_34266() == 1) {
            // This copy accepts stacks that pass method_7963 or class_1890.method_58117, plus
            // field_8529 items.
            return new class_1735(slot.field_7871, slot.method_34266(), slot.field_7873, slot.field_7872) {
                @Override
                public boolean method_7680(class_1799 stack) {
                    return stack.method_7963() || class_1890.method_58117(stack) || stack.method_31574(class_1802.field_8529);
                }
            };
        }
        return slot;
    }
}
