// Stand-in for Minecraft's Models: the flat item model, by its parent.
package net.minecraft;

public record class_4943(String parent) {
    public static final class_4943 field_22938 = new class_4943("minecraft:item/generated");
}
