/*
 * Drives the six ability items through the stub host and checks the blocks left, the recorded
 * explosions and the stack counts. In each test a player holds use for some server ticks and
 * releases, and one more tick then runs the queued work. The expectations fix which blocks each
 * item removes and the 40-tick threshold. They also fix that only server worlds react, that a user
 * that is not a player spends nothing, the radius of each sphere, and that the work waits one tick
 * and runs once.
 */
package rainy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import example.Host;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;

class AbilityTest {
    /**
     * Nine blocks on one line at y 1: one of each kind the items act on, plus water and stone. The
     * blocks map sorts by x, then y, then z, so values come out in this x order.
     */
    static final List<String> WORLD = List.of("-4 1 0 minecraft:wheat", "-3 1 0 minecraft:oak_log", "-2 1 0 minecraft:dirt",
            "-1 1 0 minecraft:diamond_ore", "0 1 0 minecraft:deepslate_diamond_ore", "1 1 0 minecraft:iron_ore",
            "2 1 0 minecraft:deepslate_iron_ore", "3 1 0 minecraft:water", "4 1 0 minecraft:stone");
    /**
     * Matches the format of class_1937.explosions: the release point 0 0 0 as doubles, with power
     * 0.
     */
    static final String EXPLOSION_AT_ORIGIN = "0.0 0.0 0.0 power 0.0";
    /**
     * JUnit gives each test its own instance and server, but all tests share the static
     * END_SERVER_TICK listeners and Detenatorcheck's queue.
     */
    final MinecraftServer server = new MinecraftServer();

    @BeforeAll
    static void startMod() throws Exception {
        // Loads the main entrypoints listed in fabric.mod.json once for the class. Without that,
        // item() finds nothing registered and returns null.
        Host.loadMod();
    }

    static List<String> abilityIds() {
        return List.of("rainy:crops_ability", "rainy:log_ability", "rainy:dirt_ability",
                "rainy:diamond_ability", "rainy:iron_ability", "rainy:sponge_ability");
    }

    static class_1792 item(String id) {
        return class_7923.field_41178.method_10223(class_2960.method_60654(id));
    }

    /** A player at 0 0 0 holds use on two of the item for the given ticks, then releases. */
    class_1657 holdAndRelease(class_1937 world, String id, int ticks) {
        // A stack of two, so a use that spends one leaves 1 and a use that spends none leaves 2.
        class_1657 player = new class_1657(new class_2338(0, 0, 0), new class_1799(item(id), 2));
        Host.hold(server, world, player, ticks);
        return player;
    }

    static int itemsLeft(class_1657 player) {
        return player.method_5998(class_1268.field_5808).method_7947();
    }

    static List<String> blocksLeft(class_1937 world) {
        // Each entry is the position plus the block id, in the TreeMap's x-then-y-then-z order, so
        // two equal worlds give equal lists.
        return world.blocks.entrySet().stream().map(e -> e.getKey() + " " + e.getValue().method_26204()).toList();
    }

    void tick() {
        // One server tick, whose end fires END_SERVER_TICK and so drains Detenatorcheck's queue.
        server.method_3748(() -> true);
    }

    /**
     * kept lists the survivors in x order. Crops, log and sponge remove only wheat, oak log or
     * water. Dirt, diamond and iron remove everything except dirt, the two diamond ores or the two
     * iron ores.
     */
    @ParameterizedTest
    @CsvSource({
        "rainy:crops_ability, oak_log dirt diamond_ore deepslate_diamond_ore iron_ore deepslate_iron_ore water stone",
        "rainy:log_ability, wheat dirt diamond_ore deepslate_diamond_ore iron_ore deepslate_iron_ore water stone",
        "rainy:dirt_ability, dirt",
        "rainy:diamond_ability, diamond_ore deepslate_diamond_ore",
        "rainy:iron_ability, iron_ore deepslate_iron_ore",
        "rainy:sponge_ability, wheat oak_log dirt diamond_ore deepslate_diamond_ore iron_ore deepslate_iron_ore stone"})
    void eachItemClearsItsBlocksAndSpendsOne(String id, String kept) {
        class_3218 world = Host.readWorld(WORLD);
        class_1657 player = holdAndRelease(world, id, 40);
        tick();
        // Ids with the minecraft: prefix dropped, so they compare directly with the kept column.
        List<String> left = world.blocks.values().stream().map(s -> s.method_26204().toString().replace("minecraft:", "")).toList();
        assertEquals(List.of(kept.split(" ")), left);
        // One zero-power explosion at the release point for each use that takes effect.
        assertEquals(List.of(EXPLOSION_AT_ORIGIN), world.explosions);
        assertEquals(1, itemsLeft(player));
    }

    @ParameterizedTest
    @MethodSource("abilityIds")
    void nothingHappensOnReleaseBefore40TicksOrInAClientWorld(String id) {
        class_3218 serverWorld = Host.readWorld(WORLD);
        // A 39-tick hold is one tick short of the threshold, so nothing may change.
        class_1657 early = holdAndRelease(serverWorld, id, 39);
        tick();
        // A client-side world holding the same blocks; even a full 40-tick hold must do nothing
        // here.
        class_1937 clientWorld = new class_1937(true);
        clientWorld.blocks.putAll(Host.readWorld(WORLD).blocks);
        class_1657 client = holdAndRelease(clientWorld, id, 40);
        tick();
        for (class_1937 world : List.of(serverWorld, clientWorld)) {
            // Compared with a freshly read world, so both worlds must be unchanged.
            assertEquals(blocksLeft(Host.readWorld(WORLD)), blocksLeft(world));
            assertEquals(List.of(), world.explosions);
        }
        assertEquals(2, itemsLeft(early));
        assertEquals(2, itemsLeft(client));
    }

    @ParameterizedTest
    @MethodSource("abilityIds")
    void aUserThatIsNotAPlayerKeepsItsStack(String id) {
        class_3218 world = Host.readWorld(WORLD);
        class_1792 item = item(id);
        class_1799 stack = new class_1799(item, 2);
        // The user is a plain living entity, not a player. The remaining ticks are the max use
        // time minus 40, the same value Host.hold passes after a 40-tick hold.
        item.method_7852(world, new class_1309(new class_2338(0, 0, 0)), stack, item.method_7881(stack, null) - 40);
        tick();
        assertEquals(List.of(EXPLOSION_AT_ORIGIN), world.explosions);
        // The effect still happens, but the count stays 2.
        assertEquals(2, stack.method_7947());
    }

    /**
     * Seen from 0 0 0, reached lies at distance 5 (3, 4, 5) and beyond at sqrt(26), about 5.1. For
     * the sponge, reached is at 15 and beyond at sqrt(226), about 15.03. So a block exactly at the
     * radius of 5 or 15 is removed, and the next block out is kept.
     */
    @ParameterizedTest
    @CsvSource({
        "rainy:crops_ability, 3 4 0 minecraft:wheat, 5 1 0 minecraft:wheat",
        "rainy:log_ability, 3 4 0 minecraft:oak_log, 5 1 0 minecraft:oak_log",
        "rainy:dirt_ability, 3 4 0 minecraft:stone, 5 1 0 minecraft:stone",
        "rainy:diamond_ability, 3 4 0 minecraft:stone, 5 1 0 minecraft:stone",
        "rainy:iron_ability, 3 4 0 minecraft:stone, 5 1 0 minecraft:stone",
        "rainy:sponge_ability, 9 12 0 minecraft:water, 15 1 0 minecraft:water"})
    void theSphereReachesItsRadiusAndNoFurther(String id, String reached, String beyond) {
        // Only these two blocks exist, so any removal comes from the item.
        class_3218 world = Host.readWorld(List.of(reached, beyond));
        holdAndRelease(world, id, 40);
        tick();
        assertEquals(List.of(beyond), blocksLeft(world));
    }

    @ParameterizedTest
    @MethodSource("abilityIds")
    void workWaitsForTheNextTickRunsOnceAndCentresWhereTheUserReleased(String id) {
        class_3218 world = Host.readWorld(WORLD);
        class_1657 player = holdAndRelease(world, id, 40);
        // Right after release nothing has changed, because the work waits for a tick.
        assertEquals(blocksLeft(Host.readWorld(WORLD)), blocksLeft(world));
        assertEquals(List.of(), world.explosions);
        // Moving the player before the tick must not move the centre, which stays at the release
        // point.
        player.method_5814(100, 0, 0);
        tick();
        // A second tick must not repeat the work, so there is still exactly one explosion.
        tick();
        assertEquals(List.of(EXPLOSION_AT_ORIGIN), world.explosions);
    }
}
