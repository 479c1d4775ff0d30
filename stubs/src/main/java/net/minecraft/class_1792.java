// Stand-in for Minecraft's item, with the four methods the abilities override.
package net.minecraft;

public class class_1792 {
    /**
     * The settings are ignored here, while the game's Item reads values such as the max stack size
     * from them.
     */
    public class_1792(class_1793 settings) {
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        return 0;
    }

    /**
     * This returns only the held stack, with no pass or success kind, unlike the game's typed
     * action result, which carries one.
     */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        return new class_1271<>(player.method_5998(hand));
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    public static class class_1793 {
    }
}
