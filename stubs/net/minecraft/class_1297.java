// Stand-in for Minecraft's Entity: a position in a world.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private double x, y, z;
    public boolean sneaking;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5783(class_2960 sound, float volume, float pitch) {
        world.sounds.add(sound);
    }

    public boolean method_5715() {
        return sneaking;
    }

    /**
     * Adds nothing to the tag, where Minecraft's Entity writes its position, motion and UUID
     * there.
     */
    public class_2487 method_5647(class_2487 nbt) {
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
    }

    public void method_31472() {
        world.entities.remove(this);
    }
}
