// Stand-in for Minecraft's world: block states by position, breaking, and recorded explosion effects.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class class_1937 {
    /** Every non-air block, in a stable order. */
    public final TreeMap<class_2338, class_2680> blocks = new TreeMap<>();
    /** "x y z id" of each block that dropped. */
    public final List<String> drops = new ArrayList<>();
    /** "x y z power p" of each explosion effect. */
    public final List<String> explosions = new ArrayList<>();
    private final boolean client;

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26204().fluid;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        if (state.method_26215()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        return true;
    }

    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        method_8501(pos, class_2246.field_10124.method_9564());
        if (drop) drops.add(pos + " " + state.method_26204());
        return true;
    }

    // Power 0 is all this mod asks for, and it breaks nothing, so the effect is only recorded.
    public void method_8437(class_1309 entity, double x, double y, double z, float power, class_7867 type) {
        explosions.add(x + " " + y + " " + z + " power " + power);
    }

    public enum class_7867 {
        field_40888
    }
}
