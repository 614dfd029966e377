// Stand-in for Minecraft's RenderTickCounter, which the mod only receives.
package net.minecraft;

public interface class_9779 {
}
