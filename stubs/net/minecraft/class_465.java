// Stand-in for Minecraft's HandledScreen: a screen over a screen handler.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    public final T field_2797;
    public int field_2776;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        this.field_2797 = handler;
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
}
