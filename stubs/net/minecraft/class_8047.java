// Stand-in for Minecraft 1.21.4's ForgingSlotsManager, which the handlers only pass on.
package net.minecraft;

public class class_8047 {
}
