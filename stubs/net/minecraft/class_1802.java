// Stand-in for Minecraft's Items: the vanilla items that the mod and the spawn-egg drops name, and register.
package net.minecraft;

import java.util.function.Function;

/**
 * Registers every item, spawn eggs included, as a plain class_1792 with default settings, unlike
 * Minecraft, whose spawn eggs use their own item class.
 */
public class class_1802 {
    public static final class_1792 AIR = register("air");
    public static final class_1792 field_8529 = register("book");
    public static final class_1792 field_8598 = register("enchanted_book");
    public static final class_1792 field_8759 = register("lapis_lazuli");
    public static final class_1792 field_8407 = register("paper");
    public static final class_1792 field_8287 = register("experience_bottle");

    static {
        for (String mob : ("zombie spider cave_spider enderman creeper blaze drowned husk phantom skeleton skeleton_horse"
                + " witch villager silverfish stray vex vindicator wither wither_skeleton elder_guardian endermite"
                + " evoker guardian piglin_brute piglin pillager zombified_piglin").split(" ")) {
            register(mob + "_spawn_egg");
        }
    }

    private static class_1792 register(String path) {
        return method_51348(class_5321.method_29179(class_7924.field_41197, class_2960.method_60656(path)), class_1792::new, new class_1792.class_1793());
    }

    public static class_1792 method_51348(class_5321<class_1792> key, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        class_1792 item = factory.apply(settings);
        class_7923.field_41178.register(key.value, item);
        return item;
    }
}
