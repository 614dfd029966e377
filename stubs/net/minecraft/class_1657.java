// Stand-in for Minecraft's PlayerEntity: experience, levels, an inventory whose first slot is the main
// hand, and the block that the player aims at.
package net.minecraft;

public class class_1657 extends class_1297 {
    public int field_7495;
    public int experienceLevel;
    public class_2338 aim = new class_2338(0, 0, 0);
    private final class_1661 inventory = new class_1661(this);

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_5438(0);
    }

    public boolean method_7270(class_1799 stack) {
        for (int slot = 0; slot < class_1661.SIZE; slot++) {
            if (inventory.method_5438(slot).method_7960()) {
                inventory.method_5447(slot, stack);
                return true;
            }
        }
        return false;
    }

    /**
     * Only adds to the points total, where Minecraft's player also turns points into levels and
     * progress.
     */
    public void method_7255(int experience) {
        field_7495 += experience;
    }

    public void method_7316(int levels) {
        experienceLevel += levels;
    }

    public void method_7286(class_1799 enchantedItem, int experienceLevels) {
        experienceLevel -= experienceLevels;
    }

    public void method_7281(class_2960 stat) {
    }
}
