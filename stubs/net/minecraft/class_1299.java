// Stand-in for Minecraft's EntityType: the villager and the hostile mobs whose loot tables the mod changes,
// each with the key of its loot table (entities/<name>).
package net.minecraft;

import java.util.Optional;

public final class class_1299 {
    public static final class_1299 field_6077 = new class_1299("villager");
    public static final class_1299 field_6051 = new class_1299("zombie");
    public static final class_1299 field_6079 = new class_1299("spider");
    public static final class_1299 field_6084 = new class_1299("cave_spider");
    public static final class_1299 field_6091 = new class_1299("enderman");
    public static final class_1299 field_6046 = new class_1299("creeper");
    public static final class_1299 field_6099 = new class_1299("blaze");
    public static final class_1299 field_6123 = new class_1299("drowned");
    public static final class_1299 field_6071 = new class_1299("husk");
    public static final class_1299 field_6078 = new class_1299("phantom");
    public static final class_1299 field_6137 = new class_1299("skeleton");
    public static final class_1299 field_6075 = new class_1299("skeleton_horse");
    public static final class_1299 field_6145 = new class_1299("witch");
    public static final class_1299 field_6050 = new class_1299("zombified_piglin");
    public static final class_1299 field_6054 = new class_1299("zombie_villager");
    public static final class_1299 field_6125 = new class_1299("silverfish");
    public static final class_1299 field_6098 = new class_1299("stray");
    public static final class_1299 field_6059 = new class_1299("vex");
    public static final class_1299 field_6117 = new class_1299("vindicator");
    public static final class_1299 field_6119 = new class_1299("wither");
    public static final class_1299 field_6076 = new class_1299("wither_skeleton");
    public static final class_1299 field_6086 = new class_1299("elder_guardian");
    public static final class_1299 field_6128 = new class_1299("endermite");
    public static final class_1299 field_6090 = new class_1299("evoker");
    public static final class_1299 field_6118 = new class_1299("guardian");
    public static final class_1299 field_6074 = new class_1299("illusioner");
    public static final class_1299 field_25751 = new class_1299("piglin_brute");
    public static final class_1299 field_22281 = new class_1299("piglin");
    public static final class_1299 field_6105 = new class_1299("pillager");

    private final String name;

    /**
     * Keeps only the name, used for the loot-table path; Minecraft's EntityType also holds the
     * entity factory, spawn group and size.
     */
    public class_1299(String name) {
        this.name = name;
    }

    /**
     * Always present, where Minecraft's EntityType gives an empty Optional for a type built to
     * drop nothing.
     */
    public Optional<class_5321<class_52>> method_16351() {
        return Optional.of(class_5321.method_29179(class_7924.LOOT_TABLE, class_2960.method_60656("entities/" + name)));
    }
}
