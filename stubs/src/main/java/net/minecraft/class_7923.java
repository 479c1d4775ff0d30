// Stand-in for Minecraft's registries of blocks and items.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_2248> field_41175 = new class_2378<>();
    public static final class_2378<class_1792> field_41178 = new class_2378<>();

    static {
        // Reading a block loads class_2246, which registers every block, as the game's bootstrap does.
        class_2248 bootstrap = class_2246.field_10124;
    }
}
