// Stand-in for Minecraft's DefaultedList.
package net.minecraft;

/**
 * This list takes null, unlike the game's.
 */
public class class_2371<E> extends java.util.ArrayList<E> {
}
