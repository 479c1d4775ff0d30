// Stand-in for Minecraft's server: its tick ends by invoking Fabric API's END_SERVER_TICK, as in the game.
package net.minecraft.server;

import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class MinecraftServer {
    public void method_3748(BooleanSupplier shouldKeepTicking) {
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
