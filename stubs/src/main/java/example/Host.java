// Stand-in for the game with Fabric Loader, doing the host's part for the mod and no more:
// java example.Host <world file> <item id> <ticks held>
package example;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class Host {
    public static void main(String[] args) throws Exception {
        loadMod();
        class_3218 world = readWorld(Files.readAllLines(Path.of(args[0])));
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(args[1])), 2);
        class_1657 player = new class_1657(new class_2338(0, 0, 0), stack);
        MinecraftServer server = new MinecraftServer();
        hold(server, world, player, Integer.parseInt(args[2]));
        server.method_3748(() -> true);
        world.blocks.forEach((pos, state) -> System.out.println(pos + " " + state.method_26204()));
        world.drops.forEach(drop -> System.out.println("dropped " + drop));
        world.explosions.forEach(explosion -> System.out.println("explosion " + explosion));
        System.out.println("items left " + stack.method_7947());
    }

    /** Creates each main entrypoint that fabric.mod.json names and calls onInitialize. */
    public static void loadMod() throws Exception {
        try (InputStreamReader reader = new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"))) {
            for (JsonElement entrypoint : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
    }

    /** A server world from lines of "x y z id". */
    public static class_3218 readWorld(List<String> lines) {
        class_3218 world = new class_3218();
        for (String line : lines) {
            if (line.isBlank()) continue;
            String[] field = line.trim().split("\\s+");
            class_2338 pos = new class_2338(Integer.parseInt(field[0]), Integer.parseInt(field[1]), Integer.parseInt(field[2]));
            world.method_8501(pos, class_7923.field_41175.method_10223(class_2960.method_60654(field[3])).method_9564());
        }
        return world;
    }

    /** The player starts using the item in its hand, holds it for the given server ticks, and releases. */
    public static void hold(MinecraftServer server, class_1937 world, class_1657 player, int ticks) {
        class_1799 stack = player.method_5998(class_1268.field_5808);
        class_1792 item = stack.method_7909();
        item.method_7836(world, player, class_1268.field_5808);
        for (int i = 0; i < ticks; i++) {
            server.method_3748(() -> true);
        }
        item.method_7852(world, player, stack, item.method_7881(stack, player) - ticks);
    }
}
