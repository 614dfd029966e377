package com.veldedex.mixin;

import java.util.Optional;

import net.minecraft.class_1661;
import net.minecraft.class_1718;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_486;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_486.class)
public abstract class EnchantmentScreenMixin extends class_465<class_1718> {
    public EnchantmentScreenMixin(class_1718 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Shadow
    protected abstract void method_2389(class_332 context, float delta, int x, int y);

    /**
     * Replaces the seventh int local stored in render, the lapis an offer needs. It becomes 1
     * unless slot 1 holds a field_8759 item, in which case it keeps its value. The ordinal counts
     * int locals, so any change to render's locals moves the target.
     */
    @ModifyVariable(method = "render", at = @At(value = "STORE"), ordinal = 6)
    public int lapisCost(int value) {
        class_1799 stack = field_2797.method_7611(1).method_7677();
        if(!stack.method_31574(class_1802.field_8759)) return 1;
        return value;
    }
    /**
     * Rewrites the sixth int local each time it is loaded. It acts only when that value is -1 and
     * the third offer still has an id.
     */
    @ModifyVariable(method = "render", at = @At(value = "LOAD"), ordinal = 5)
    public int thirdOfferLevel(int value) {
        int id = field_2797.field_7812[2];
        if(value == -1 && id != -1) {
            // Level shown for the third offer is taken from the item in the first slot
            Optional<class_6880.class_6883<class_1887>> optional = field_22787.field_1687.method_30349()
                    .method_30530(class_7924.field_41265).method_40265(id);
            class_1799 itemStack = field_2797.method_7611(0).method_7677();
            // get() throws if the id is not found in the registry.
            return class_1890.method_8225(optional.get(), itemStack);
        }
        return value;
    }
}
