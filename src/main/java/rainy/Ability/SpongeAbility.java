/*
 * An item that, once held in use for at least 40 ticks and released, queues drain through
 * Detenatorcheck.queue. Within a 15-block sphere of the user's position, drain replaces every
 * state whose fluid state matches class_3612.field_15910 with the default state of
 * class_2246.field_10124. Unlike the other sweeps it sets states directly with method_8501 instead
 * of breaking blocks. method_7852 computes elapsed ticks from the remaining count, and a
 * class_1657 user spends one item per release that fires.
 */
package rainy.Ability;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3612;

import rainy.explosive.Detenatorcheck;

public class SpongeAbility extends class_1792 {
    /**
     * Minimum use ticks before a release triggers drain.
     */
    private final int CHARGE = 40;

    /**
     * Radius 15 makes drain scan 31 by 31 by 31, i.e. 29791 offsets, per call.
     */
    private static int RADIUS = 15;

    public SpongeAbility(class_1792.class_1793 settings) {
        super(settings);

    }


    /**
     * method_7852 subtracts remainingUseTicks from this value to get elapsed ticks.
     */
    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 9999;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand){
        player.method_6019(hand);
        return class_1271.method_22428(player.method_5998(hand));
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        // Skipped when world.method_8608() is true; afterwards world is cast to class_3218.
        if (world.method_8608()) return;

        // 9999 minus 9900 remaining is 99 elapsed and fires; 9999 minus 9990 is 9 and does
        // nothing.
        int elapsedTicks = method_7881(stack, user) - remainingUseTicks;
        if (elapsedTicks >= CHARGE) {
            class_3218 serverWorld = (class_3218) world;
            class_2338 center = user.method_24515();
            Detenatorcheck.queue(() -> drain(serverWorld, center));
            user.method_6021();
            // Only a class_1657 user loses one item from the stack.
            if (user instanceof class_1657) {
                stack.method_7934(1);
            }
        }
    }

    private void drain(class_3218 world, class_2338 center) {
        for (int x = -RADIUS; x <= RADIUS; x++) {
            for (int y = -RADIUS; y <= RADIUS; y++) {
                for (int z = -RADIUS; z <= RADIUS; z++) {
                    double square = x * x + y * y + z * z;

                    // Squared radius is 225: (9, 12, 0) at 225 is kept, while (9, 12, 1) at 226 is
                    // skipped.
                    if (square > RADIUS * RADIUS) {
                        continue;
                    }

                    class_2338 pos = center.method_10069(x, y, z);
                    // The test reads the fluid state through method_8316, so any block whose fluid
                    // state matches class_3612.field_15910 is replaced, whatever the block is.
                    if (!world.method_8320(pos).method_26215() && world.method_8316(pos).method_39360(class_3612.field_15910)) {
                        world.method_8501(pos, class_2246.field_10124.method_9564());
                    }
                }
            }
        }
        // Runs once after all replacements, at the center with null first and 0 fifth.
        world.method_8437(null, center.method_10263(), center.method_10264(), center.method_10260(), 0, class_1937.class_7867.field_40888);


    }
}
