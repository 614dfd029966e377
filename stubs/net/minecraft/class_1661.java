// Stand-in for Minecraft's PlayerInventory: the main slots and the armor.
package net.minecraft;

public class class_1661 extends class_1263.Simple {
    static final int SIZE = 36;

    public final class_2371<class_1799> field_7548 = new class_2371<>();
    public final class_1657 player;

    public class_1661(class_1657 player) {
        super(SIZE, inventory -> { });
        this.player = player;
    }
}
