// Stand-in for Minecraft's MinecraftClient: its world, player, text renderer, window and frame rate.
package net.minecraft;

public class class_310 {
    public class_638 field_1687;
    public class_746 field_1724;
    public final class_327 field_1772 = new class_327();
    /**
     * This is fixed, not measured.
     */
    public int currentFps = 60;
    private final class_1041 window = new class_1041(854, 480);

    public int method_47599() {
        return currentFps;
    }

    public class_1041 method_22683() {
        return window;
    }
}
