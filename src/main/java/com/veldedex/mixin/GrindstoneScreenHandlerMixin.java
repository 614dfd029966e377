/*
 * Intercepts the grindstone's output calculation before it runs. When both inputs hold items and
 * the second is a single field_8529 item, the output becomes whatever Utils.getEnchantmentBook
 * builds from the first input, and setting the return value cancels the handler's own calculation.
 * Any other input pair falls through to the normal result.
 */
package com.veldedex.mixin;

import com.veldedex.conf.Utils;

import net.minecraft.class_1263;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3803;
import net.minecraft.class_3917;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3803.class)
public abstract class GrindstoneScreenHandlerMixin extends class_1703 {

    protected GrindstoneScreenHandlerMixin(@Nullable class_3917<?> type, int syncId, class_1263 input) {
        super(type, syncId);
    }

    @Inject(method = "getOutputStack", cancellable = true, at = @At("HEAD"))
    private void bookOutput(class_1799 firstInput, class_1799 secondInput, CallbackInfoReturnable<class_1799> cir) {
        // A stack of two or more field_8529 items fails the count check and keeps the normal
        // output.
        if (!firstInput.method_7960() && !secondInput.method_7960() && secondInput.method_31574(class_1802.field_8529) && secondInput.method_7947() == 1) {
            cir.setReturnValue(Utils.getEnchantmentBook(firstInput));
        }
    }
}
