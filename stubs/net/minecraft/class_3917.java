// Stand-in for Minecraft 1.21.4's ScreenHandlerType, which the handlers only pass on.
package net.minecraft;

public class class_3917<T> {
}
