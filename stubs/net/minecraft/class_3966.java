// Stand-in for Minecraft's EntityHitResult, which the mod only receives.
package net.minecraft;

public class class_3966 {
}
