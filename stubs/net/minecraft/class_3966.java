// Stand-in for Minecraft 1.21.4's EntityHitResult, which the mod only receives.
package net.minecraft;

public class class_3966 {
}
