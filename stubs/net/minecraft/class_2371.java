// Stand-in for Minecraft 1.21.4's DefaultedList.
package net.minecraft;

public class class_2371<E> extends java.util.ArrayList<E> {
}
