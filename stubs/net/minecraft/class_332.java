// Stand-in for Minecraft's DrawContext: keeps what is drawn, as "<text>@<x>,<y>", so that a run can read
// the screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Records text and sprites as strings instead of rendering them; for a sprite, its size, UV and
 * texture dimensions are ignored.
 */
public class class_332 {
    private final class_310 field_44656;
    public final List<String> drawn = new ArrayList<>();

    public class_332(class_310 client) {
        this.field_44656 = client;
    }

    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        drawn.add(text + "@" + x + "," + y);
        return x + renderer.method_27525(class_2561.method_30163(text));
    }

    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        return method_51433(renderer, text.toString(), x, y, color, shadow);
    }

    public void method_25291(Function<class_2960, ?> renderLayers, class_2960 sprite, int x, int y, float u, float v, int width, int height, int regionSize, int textureWidth, int textureHeight) {
        drawn.add(sprite + "@" + x + "," + y);
    }
}
