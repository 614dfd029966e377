// Stand-in for Minecraft's ForgingScreenHandler: two inputs, whose every change updates the output, and
// the output.
package net.minecraft;

public abstract class class_4861 extends class_1703 {
    protected final class_1263 field_22479 = new class_1263.Simple(1, inventory -> { });
    protected final class_1263 field_22480 = new class_1263.Simple(2, inventory -> method_24928());
    protected final class_1657 field_22482;

    public class_4861(class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context, class_8047 forgingSlotsManager) {
        super(type, syncId);
        this.field_22482 = playerInventory.player;
        // The slots are fixed here, while the game reads them from forgingSlotsManager.
        method_7621(new class_1735(field_22480, 0, 27, 47));
        method_7621(new class_1735(field_22480, 1, 76, 47));
        method_7621(new class_1735(field_22479, 0, 134, 47));
    }

    public abstract void method_24928();

    // called when the player takes the output
    public abstract void method_24923(class_1657 player, class_1799 stack);
}
