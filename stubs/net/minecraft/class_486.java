// Stand-in for Minecraft's EnchantmentScreen: draws each offer's level and the lapis that it needs, as
// "<level> <lapis>", greyed when the lapis slot holds too little.
package net.minecraft;

public class class_486 extends class_465<class_1718> {

    public class_486(class_1718 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        int lapisCount = field_2797.method_7611(1).method_7677().method_7947();
        for (int j = 0; j < 3; j++) {
            int power = field_2797.field_7808[j];
            int level = field_2797.field_7810[j];
            int lapisNeeded = j + 1;
            context.method_51433(field_22787.field_1772, level + " " + lapisNeeded, field_2776 + 60, 14 + 19 * j,
                    power > 0 && lapisCount >= lapisNeeded ? 0x80FF20 : 0x407F10, false);
        }
    }
}
