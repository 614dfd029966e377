// Stand-in for Minecraft 1.21.4's ActionResult: pass, success, fail.
package net.minecraft;

public enum class_1269 {
    field_5811, field_5812, field_5814
}
