/*
 * An item that, once held in use for at least 40 ticks and released, queues a sweep breaking every
 * block within a 5-block sphere of the user that is not class_2246.field_10566. method_7836 starts
 * the use, and method_7852 measures the hold from the remaining ticks and hands explode to
 * Detenatorcheck.queue with the position fixed at release. explode finishes with a
 * world.method_8437 call at the center. A class_1657 user pays one item per successful release.
 */
package rainy.Ability;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

import rainy.explosive.Detenatorcheck;

public class DirtAbility extends class_1792 {
    /**
     * Minimum number of use ticks before a release has any effect.
     */
    private static final int CHARGE = 40;
    private static final int RADIUS = 5;

    public DirtAbility(class_1792.class_1793 settings) {
        super(settings);

    }


    /**
     * method_7852 derives elapsed time as this value minus remainingUseTicks, so both read the
     * same figure.
     */
    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 72000;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand){
        player.method_6019(hand);
        return class_1271.method_22428(player.method_5998(hand));
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        // When world.method_8608() is true the release is ignored; afterwards world is assumed to
        // be a class_3218.
        if (world.method_8608()) return;

        // 72000 minus 71960 remaining is 40 elapsed and fires; 71961 remaining is 39 and does
        // nothing.
        int elapsedTicks = method_7881(stack, user) - remainingUseTicks;
        if (elapsedTicks >= CHARGE) {
            class_3218 serverWorld = (class_3218) world;
            class_2338 center = user.method_24515();
            // serverWorld and center are captured by value into the lambda, so the queued sweep
            // works on the spot where the release happened.
            Detenatorcheck.queue(() -> explode(serverWorld, center));
            user.method_6021();
            // Only class_1657 users consume one item from the stack.
            if (user instanceof class_1657) {
                stack.method_7934(1);
            }
        }
    }

    private void explode(class_3218 world, class_2338 center) {
        // Scans all offsets from -5 to 5 per axis, 1331 in total, before filtering to the sphere.
        for (int x = -RADIUS; x <= RADIUS; x++) {
            for (int y = -RADIUS; y <= RADIUS; y++) {
                for (int z = -RADIUS; z <= RADIUS; z++) {
                    double square = x * x + y * y + z * z;

                    // Offsets with squared distance over 25 are skipped: (5, 0, 0) is kept, while
                    // (4, 3, 1) at 26 is not.
                    if (square > RADIUS * RADIUS) {
                        continue;
                    }

                    class_2338 pos = center.method_10069(x, y, z);
                    // Compares the block from method_26204 against class_2246.field_10566 by
                    // reference; every other state that fails method_26215 is broken.
                    if (!world.method_8320(pos).method_26215() && world.method_8320(pos).method_26204()!=class_2246.field_10566) {
                        world.method_22352(pos, true);
                    }
                }
            }
        }
        // Runs after all blocks are handled, with null as the first argument and 0 as the fifth.
        world.method_8437(null, center.method_10263(), center.method_10264(), center.method_10260(), 0, class_1937.class_7867.field_40888);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }
}
