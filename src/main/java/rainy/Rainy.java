/*
 * Registers six ability items in the item registry under the rainy namespace when the mod
 * initializes. It then hooks Detenatorcheck.onEndTick to the end of every server tick, so work
 * passed to Detenatorcheck.queue runs once, at the end of the tick after it was queued.
 */
package rainy;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import rainy.Ability.CropsAbility;
import rainy.Ability.DiamondAbility;
import rainy.Ability.DirtAbility;
import rainy.Ability.IronAbility;
import rainy.Ability.LogAbility;
import rainy.Ability.SpongeAbility;
import rainy.explosive.Detenatorcheck;

public class Rainy implements ModInitializer {
    public static final String MOD_ID = "rainy";

    @Override
    public void onInitialize() {
        // Each item gets its own default settings object. The id becomes rainy:crops_ability and
        // so on, which are the ids the tests look up.
        register("crops_ability", new CropsAbility(new class_1792.class_1793()));
        register("diamond_ability", new DiamondAbility(new class_1792.class_1793()));
        register("dirt_ability", new DirtAbility(new class_1792.class_1793()));
        register("iron_ability", new IronAbility(new class_1792.class_1793()));
        register("log_ability", new LogAbility(new class_1792.class_1793()));
        register("sponge_ability", new SpongeAbility(new class_1792.class_1793()));
        ServerTickEvents.END_SERVER_TICK.register(Detenatorcheck::onEndTick);
    }

    private static void register(String name, class_1792 item) {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, name), item);
    }
}
