/*
 * An item that, once held in use for at least 40 ticks and then released, queues a sweep breaking
 * every block in the class_3481.field_15475 tag within a 5-block sphere of the user's position.
 * method_7836 begins the use, and method_7852 computes elapsed ticks from the remaining count and
 * passes explode to Detenatorcheck.queue. explode ends with a single world.method_8437 call at the
 * center. A class_1657 user spends one item on each release that fires.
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
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3481;

import rainy.explosive.Detenatorcheck;

public class LogAbility extends class_1792 {
    /**
     * Ticks of use required before a release fires.
     */
    private static final int CHARGE = 40;
    private static final int RADIUS = 5;

    public LogAbility(class_1792.class_1793 settings) {
        super(settings);

    }


    /**
     * Shared baseline: method_7852 subtracts remainingUseTicks from this value, so elapsed time
     * depends on both agreeing.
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
        // No effect when world.method_8608() is true; only then is the class_3218 cast below
        // reached.
        if (world.method_8608()) return;

        // Released after 72000 - 71930 = 70 ticks fires; after 72000 - 71990 = 10 ticks it does
        // nothing.
        int elapsedTicks = method_7881(stack, user) - remainingUseTicks;
        if (elapsedTicks >= CHARGE) {
            class_3218 serverWorld = (class_3218) world;
            class_2338 center = user.method_24515();
            // The position is taken once at release and captured, so the queued sweep uses that
            // spot even if the user moves.
            Detenatorcheck.queue(() -> explode(serverWorld, center));
            user.method_6021();
            // Other kinds of user fire the sweep without losing an item.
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

                    // Keeps offsets whose squared distance is at most 25, e.g. (0, 0, 5) in, (1,
                    // 0, 5) at 26 out.
                    if (square > RADIUS * RADIUS) {
                        continue;
                    }

                    class_2338 pos = center.method_10069(x, y, z);
                    // Only positions whose state fails method_26215 and is tagged
                    // class_3481.field_15475 are broken with method_22352(pos, true).
                    if (!world.method_8320(pos).method_26215() && world.method_8320(pos).method_26164(class_3481.field_15475)) {
                        world.method_22352(pos, true);
                    }
                }
            }
        }
        // Runs after the sweep, at the center's integer coordinates, with a null first argument
        // and 0 fifth.
        world.method_8437(null, center.method_10263(), center.method_10264(), center.method_10260(), 0, class_1937.class_7867.field_40888);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }
}
