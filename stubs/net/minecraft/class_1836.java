// Stand-in for Minecraft's TooltipType, which the mod only receives.
package net.minecraft;

public interface class_1836 {
}
