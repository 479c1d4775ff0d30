// Stand-in for Minecraft's block tags, each the set of blocks it holds.
package net.minecraft;

import java.util.Set;

public class class_3481 {
    public static final Set<class_2248> field_20341 = Set.of(class_2246.field_10293);
    public static final Set<class_2248> field_15475 = Set.of(class_2246.field_10431);
}
