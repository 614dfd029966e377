// Stand-in for Minecraft's Enchantment and its definition, of which the mod reads the maximum level.
package net.minecraft;

public record class_1887(Definition comp_2687) {

    public record Definition(int comp_2509) {
    }
}
