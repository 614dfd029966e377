// Stand-in for Minecraft's RegistryWrapper and its WrapperLookup, which the mod only passes on.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
