// Stand-in for Minecraft's IndexedIterable: raw ids of a registry's entries.
package net.minecraft;

public interface class_2359<T> {
    int method_10206(T value);
}
