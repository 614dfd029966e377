// Stand-in for Minecraft's MathHelper: the two helpers that the mod calls.
package net.minecraft;

import java.awt.Color;

public class class_3532 {

    public static int method_15340(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public static int method_15369(float hue, float saturation, float value) {
        return Color.HSBtoRGB(hue, saturation, value) & 0xFFFFFF;
    }
}
