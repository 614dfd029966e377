// Stand-in for Minecraft's Random.
package net.minecraft;

public class class_5819 extends java.util.Random {

    public float method_43057() {
        return nextFloat();
    }
}
