// Stand-in for Minecraft 1.21.4's RenderTickCounter, which the mod only receives.
package net.minecraft;

public interface class_9779 {
}
