// Stand-in for Minecraft's BlockHitResult: the block that a raycast reached.
package net.minecraft;

public record class_3965(class_2338 pos) {

    public class_2338 method_17777() {
        return pos;
    }
}
