/*
 * Mixin accessor reading class_332's client field; StartTest checks class_332 implements this
 * interface.
 */
package com.veldedex.mixin;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_332.class)
public interface DrawContextAccess {

    @Accessor("client")
    class_310 getClient();
}
