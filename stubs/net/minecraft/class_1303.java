// Stand-in for Minecraft's ExperienceOrbEntity: an orb worth an amount of experience.
package net.minecraft;

public class class_1303 extends class_1297 {
    public final int amount;

    public class_1303(class_1937 world, double x, double y, double z, int amount) {
        super(world);
        method_5808(x, y, z, 0, 0);
        this.amount = amount;
    }
}
