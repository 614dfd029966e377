// Stand-in for Minecraft's ScreenHandlerType, which the handlers only pass on.
package net.minecraft;

public class class_3917<T> {
}
