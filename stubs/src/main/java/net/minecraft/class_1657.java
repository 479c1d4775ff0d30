// Stand-in for Minecraft's player, holding one stack in its hand.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1799 held;

    public class_1657(class_2338 pos, class_1799 held) {
        super(pos);
        this.held = held;
    }

    public class_1799 method_5998(class_1268 hand) {
        return held;
    }
}
