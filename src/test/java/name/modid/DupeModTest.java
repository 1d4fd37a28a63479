package name.modid;

import static org.junit.jupiter.api.Assertions.*;

import example.Game;
import java.util.List;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.scores.Scoreboard;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DupeModTest {
    /**
     * Runs once per class because entrypoints register on static events; loading twice would add
     * every listener again, and each would then fire twice.
     */
    @BeforeAll
    static void load() throws Exception {
        Game.load();
    }

    /**
     * Joins before running the commands, so presses and clicks act on a joined player; the first
     * test instead records advancements before joining.
     */
    static Game play(String... commands) {
        Game game = new Game();
        game.join();
        for (String command : commands) {
            game.run(command);
        }
        return game;
    }

    /**
     * Needs the mod to have added the objective, since the stub scoreboard builds its key from
     * objective.name().
     */
    static int used(Game game) {
        Scoreboard scores = game.server.getScoreboard();
        return scores.getOrCreatePlayerScore(game.player, scores.getObjective("dupe_mod.used")).get();
    }

    /**
     * Needs an open screen; a successful dupe sets client.screen to null.
     */
    static List<String> draw(Game game) {
        GuiGraphicsExtractor gfx = new GuiGraphicsExtractor();
        game.client.screen.extractRenderState(gfx, 0, 0, 0);
        return gfx.drawn;
    }

    @Test
    void joinSyncsOnlyAdvancementsWithADisplay() {
        // Advancements are done before the join so the join handler sees all three; the one marked
        // hidden gets an empty display and must not count.
        Game game = new Game();
        game.run("advance story/mine_stone");
        game.run("advance story/smelt_iron");
        game.run("advance recipes/torch hidden");
        game.join();
        assertEquals(2, DupeModClient.getTotalDupes());
        assertEquals(0, DupeModClient.getUsedDupes());
        assertEquals(2, DupeModClient.getRemainingDupes());
        assertEquals(List.of("§aDupe Mod Loaded! Press §6Right Ctrl §ato open menu."), game.player.chat);
    }

    @Test
    void rightCtrlRefreshesCountsAndOpensTheScreen() {
        // The last key press comes after advance c, so the screen shows 3 rather than the 2
        // present at the first press.
        Game game = play("advance a", "advance b", "key", "advance c", "key");
        assertEquals(3, DupeModClient.getTotalDupes());
        assertEquals(List.of("Dupe Held Item at 200,116 colour ffffffff", "Dupe Mod at 200,20 colour ffffffff",
            "Dupe Tokens: §a3 at 200,40 colour ffffffff", "§7(0/3 Used) at 200,52 colour ffffffff"), draw(game));
    }

    @Test
    void dupeButtonDropsACopyAndSpendsOneToken() {
        // The click at 200,120 hits the button whose label is drawn at 200,116.
        Game game = play("advance a", "advance b", "hold diamond 3", "key");
        ItemStack held = game.player.mainHand;
        game.run("click 200 120");
        assertEquals(List.of(new ItemStack("diamond", 3)), game.player.dropped);
        // The drop must be a new stack equal to the held one, while the held stack itself stays in
        // hand.
        assertNotSame(held, game.player.dropped.get(0));
        assertSame(held, game.player.mainHand);
        assertEquals(1, used(game));
        // Index 0 is the join greeting.
        assertEquals("Dupe Successful! (1 left)", game.player.chat.get(1));
        assertEquals(1, DupeModClient.getUsedDupes());
        assertNull(game.client.screen);
    }

    @Test
    void refusesEmptyHandAndSpentTokens() {
        // With one token and an empty hand, the click is refused and the score stays 0.
        Game game = play("advance a", "key", "click 200 120");
        assertEquals("Hold an item to dupe it!", game.player.chat.get(1));
        assertEquals(0, used(game));
        game.run("hold stone 1");
        game.run("key");
        game.run("click 200 120");
        // The successful click closed the screen, so another press reopens it with the spent
        // count.
        game.run("key");
        assertTrue(draw(game).contains("Dupe Tokens: §c0 at 200,40 colour ffffffff"));
        game.run("click 200 120");
        // Chat holds the greeting, the refusal, the success and then this refusal.
        assertEquals("Earn more achievements to dupe!", game.player.chat.get(3));
        assertEquals(1, game.player.dropped.size());
        assertEquals(1, used(game));
    }

    @Test
    void payloadsTravelAsVarIntsOrNoBytes() {
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        // 300 is 256 + 44: the low seven bits 0x2C get the continuation bit (0xAC), the remaining
        // 2 follows as 0x02, and 1 fits in one byte.
        DupeCountPayload.CODEC.encode(buf, new DupeCountPayload(300, 1));
        assertArrayEquals(new byte[] {(byte) 0xAC, 0x02, 0x01}, buf.toByteArray());
        assertEquals(new DupeCountPayload(300, 1), DupeCountPayload.CODEC.decode(buf));
        // Both unit codecs write nothing, so the size stays at the three bytes above.
        DupePayload.CODEC.encode(buf, new DupePayload());
        DupeRefreshPayload.CODEC.encode(buf, new DupeRefreshPayload());
        assertEquals(3, buf.size());
    }
}
