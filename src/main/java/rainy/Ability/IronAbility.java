/*
 * An item that, once held in use for at least 40 ticks and released, queues a sweep that breaks
 * every block within a 5-block sphere of the user except class_2246.field_10212 and
 * class_2246.field_29027. method_7836 starts the use, and method_7852 converts the remaining tick
 * count into elapsed time before deciding whether to fire. explode does the block changes through
 * Detenatorcheck.queue and ends with one world.method_8437 call at the center. When the user is a
 * class_1657, each successful release takes one item from the stack.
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

import rainy.explosive.Detenatorcheck;

public class IronAbility extends class_1792 {
    /**
     * Elapsed use ticks needed before a release does anything.
     */
    private final int CHARGE = 40;

    /**
     * Sphere radius; squared offsets are compared against 25 in explode.
     */
    private static int RADIUS = 5;

    public IronAbility(class_1792.class_1793 settings) {
        super(settings);

    }


    /**
     * Starting count for the use; method_7852 subtracts remainingUseTicks from this same value to
     * get elapsed ticks.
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
        // A true world.method_8608() ends the call early; past it world is cast to class_3218.
        if (world.method_8608()) return;

        // 9999 total and 9950 remaining gives 49 elapsed, so it fires; 9980 remaining gives 19, so
        // nothing happens.
        int elapsedTicks = method_7881(stack, user) - remainingUseTicks;
        if (elapsedTicks >= CHARGE) {
            class_3218 serverWorld = (class_3218) world;
            class_2338 center = user.method_24515();
            // Captures center at release so the queued explode works on that spot.
            Detenatorcheck.queue(() -> explode(serverWorld, center));
            user.method_6021();
            // Only a class_1657 user has the stack shrunk by one.
            if (user instanceof class_1657) {
                stack.method_7934(1);
            }
        }
    }

    private void explode(class_3218 world, class_2338 center) {
        for (int x = -RADIUS; x <= RADIUS; x++) {
            for (int y = -RADIUS; y <= RADIUS; y++) {
                for (int z = -RADIUS; z <= RADIUS; z++) {
                    double square = x * x + y * y + z * z;

                    // (4, 0, 3) at 25 is kept, (4, 1, 3) at 26 is skipped, and corners such as (5,
                    // 5, 5) at 75 are always skipped.
                    if (square > RADIUS * RADIUS) {
                        continue;
                    }

                    class_2338 pos = center.method_10069(x, y, z);
                    // Breaks every state that fails method_26215 unless it is one of the two
                    // excluded blocks.
                    if (!world.method_8320(pos).method_26215() && !world.method_8320(pos).method_27852(class_2246.field_10212) && !world.method_8320(pos).method_27852(class_2246.field_29027)) {
                        world.method_22352(pos, true);
                    }
                }
            }
        }
        // Called once after all block changes, at the center's integer coordinates, with null
        // first and 0 fifth.
        world.method_8437(null, center.method_10263(), center.method_10264(), center.method_10260(), 0, class_1937.class_7867.field_40888);


    }
}
