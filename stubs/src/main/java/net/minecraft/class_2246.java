// Stand-in for Minecraft's blocks: those this mod, its host and tests name, registered by id.
package net.minecraft;

public class class_2246 {
    /**
     * Only these ten blocks exist here, while in the game the Blocks class registers every vanilla
     * block.
     */
    public static final class_2248 field_10124 = register("air", class_3612.field_15906);
    public static final class_2248 field_10340 = register("stone", class_3612.field_15906);
    public static final class_2248 field_10566 = register("dirt", class_3612.field_15906);
    public static final class_2248 field_10442 = register("diamond_ore", class_3612.field_15906);
    public static final class_2248 field_29029 = register("deepslate_diamond_ore", class_3612.field_15906);
    public static final class_2248 field_10212 = register("iron_ore", class_3612.field_15906);
    public static final class_2248 field_29027 = register("deepslate_iron_ore", class_3612.field_15906);
    /**
     * Wheat and oak log are plain one-state blocks here. In the game, wheat has an age property
     * and logs have an axis property.
     */
    public static final class_2248 field_10293 = register("wheat", class_3612.field_15906);
    public static final class_2248 field_10431 = register("oak_log", class_3612.field_15906);
    /**
     * Water gets one fixed fluid here, so every state reports the same fluid state. In the game, a
     * water block's fluid state follows its level property.
     */
    public static final class_2248 field_10382 = register("water", class_3612.field_15910);

    private static class_2248 register(String path, class_3611 fluid) {
        class_2960 id = class_2960.method_60655("minecraft", path);
        return class_2378.method_10230(class_7923.field_41175, id, new class_2248(id, fluid));
    }
}
