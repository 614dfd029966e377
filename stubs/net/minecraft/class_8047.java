// Stand-in for Minecraft's ForgingSlotsManager, which the handlers only pass on.
package net.minecraft;

public class class_8047 {
}
