// Stand-in for Minecraft 1.21.4's TooltipType, which the mod only receives.
package net.minecraft;

public interface class_1836 {
}
