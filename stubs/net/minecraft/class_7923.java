// Stand-in for Minecraft's Registries: the item registry, which answers air for an unknown id.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_2960.method_60656("air"));
}
