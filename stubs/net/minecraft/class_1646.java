// Stand-in for Minecraft's VillagerEntity: keeps its profession in the NBT that it writes and reads.
package net.minecraft;

public class class_1646 extends class_1297 {
    public String profession = "none";

    public class_1646(class_1299 type, class_1937 world) {
        super(world);
    }

    @Override
    public class_2487 method_5647(class_2487 nbt) {
        // Minecraft nests the profession in VillagerData instead.
        nbt.put("profession", profession);
        return nbt;
    }

    @Override
    public void method_5651(class_2487 nbt) {
        profession = (String) nbt.getOrDefault("profession", "none");
    }
}
