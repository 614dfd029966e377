// Stand-in for Minecraft's SoundEvents: the sounds that the mod plays, by id (the nightfall warning's id
// is its field name, as this list does not know it).
package net.minecraft;

public class class_3417 {
    public static final class_2960 field_14627 = class_2960.method_60656("entity.experience_orb.pickup");
    public static final class_2960 field_15119 = class_2960.method_60656("block.enchantment_table.use");
    public static final class_2960 field_15174 = class_2960.method_60656("field_15174");
}
