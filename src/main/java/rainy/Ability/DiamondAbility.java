/*
 * An item that must be held in use for at least 40 ticks. On release it queues a sweep through
 * Detenatorcheck.queue that breaks every block within a 5-block sphere of the user's position
 * except class_2246.field_10442 and class_2246.field_29029, leaving those two standing.
 * method_7836 begins the use, method_7852 turns the remaining tick count into elapsed time, and
 * explode does the block changes followed by one world.method_8437 call. A class_1657 user loses
 * one item per successful release.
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

public class DiamondAbility extends class_1792 {
    /**
     * Minimum elapsed use ticks for a release to fire.
     */
    private final int CHARGE = 40;

    /**
     * Sphere radius in blocks; explode compares squared offsets against 25.
     */
    private static int RADIUS = 5;

    public DiamondAbility(class_1792.class_1793 settings) {
        super(settings);

    }


    /**
     * Baseline for elapsed time in method_7852, which subtracts remainingUseTicks from this same
     * value.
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
        if (world.method_8608()) return;

        int elapsedTicks = method_7881(stack, user) - remainingUseTicks;
        // With 9999 total, 9959 remaining is 40 elapsed and fires; 9960 remaining is 39, and the
        // release is ignored.
        if (elapsedTicks >= CHARGE) {
            class_3218 serverWorld = (class_3218) world;
            class_2338 center = user.method_24515();
            // center is read once at release and captured along with serverWorld, so the sweep
            // uses that spot regardless of later movement.
            Detenatorcheck.queue(() -> explode(serverWorld, center));
            user.method_6021();
            // Non-class_1657 users can fire the sweep without consuming the stack.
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

                    // Keeps offsets whose squared distance is at most 25, e.g. (0, 3, 4) kept, (1,
                    // 3, 4) at 26 skipped.
                    if (square > RADIUS * RADIUS) {
                        continue;
                    }

                    class_2338 pos = center.method_10069(x, y, z);
                    // Every state failing method_26215 is broken unless it is one of the two
                    // excluded blocks.
                    if (!world.method_8320(pos).method_26215() && !world.method_8320(pos).method_27852(class_2246.field_10442) && !world.method_8320(pos).method_27852(class_2246.field_29029)) {
                        world.method_22352(pos, true);
                    }
                }
            }
        }
        // Comes after the loop, so every block change is already made when it runs at the center
        // with 0 as the fifth argument.
        world.method_8437(null, center.method_10263(), center.method_10264(), center.method_10260(), 0, class_1937.class_7867.field_40888);


    }
}
