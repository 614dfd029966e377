// Stand-in for Minecraft's RecipeGenerator: what a recipe provider writes its recipes with.
package net.minecraft;

public abstract class class_2446 {
    /**
     * The arguments are dropped here; the game keeps them.
     */
    protected class_2446(class_7225.class_7874 registries, class_8790 exporter) {
    }

    public abstract void method_10419();

    public class_2450 method_62749(class_7800 category, class_1792 output) {
        return new class_2450(category, output);
    }

    public String method_32807(class_1792 item) {
        return "has_" + class_7923.field_41178.method_10221(item).path();
    }

    public class_175 method_10426(class_1792 item) {
        return new class_175(item);
    }
}
