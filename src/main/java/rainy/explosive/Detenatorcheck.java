package rainy.explosive;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class Detenatorcheck {
    private static final List<Runnable> QUEUED = new ArrayList<>();

    public static void queue(Runnable work) {
        QUEUED.add(work);
    }

    // Hooked to the end of each server tick: all that is queued runs once and is then gone.
    public static void onEndTick(MinecraftServer server) {
        List<Runnable> due = new ArrayList<>(QUEUED);
        QUEUED.clear();
        due.forEach(Runnable::run);
    }
}
