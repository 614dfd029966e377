// Stand-in for Minecraft's RaycastContext: its FluidHandling, which the mod passes to a raycast.
package net.minecraft;

public class class_3959 {

    public enum class_242 {
        field_1345
    }
}
