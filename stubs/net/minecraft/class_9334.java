// Stand-in for Minecraft's DataComponentTypes: the stack data that the mod reads and writes.
package net.minecraft;

public class class_9334 {
    // an enchanted book keeps its enchantments here too (the game keeps them apart, as stored enchantments)
    public static final class_9331<class_9304> field_49633 = new class_9331<>();
    public static final class_9331<Integer> field_49639 = new class_9331<>();
    public static final class_9331<class_1814> field_50073 = new class_9331<>();
}
