// Stand-in for Minecraft's Screen: its client, and the Alt key's state, which the host sets.
package net.minecraft;

public abstract class class_437 {
    public static boolean altDown;
    public class_310 field_22787;

    public static boolean method_25443() {
        return altDown;
    }
}
