/*
 * Server side of the dupe feature: it registers the three payload types, answers refresh requests
 * and join events with a count sync, and handles dupe requests. Each completed advancement that
 * has a display entry earns one dupe, and spent dupes are kept per player in a scoreboard
 * objective. A successful dupe copies the held stack, drops the copy, raises the spent score and
 * resyncs the client. Packet handlers move onto the server thread with execute before touching
 * players, advancements or the scoreboard.
 */
package name.modid;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.ScoreAccess;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DupeMod implements ModInitializer {
    public static final String MOD_ID = "dupe-mod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Payload types are registered before any receiver or send uses them: serverbound for the
        // two requests, clientbound for the count.
        Compat.serverPlayRegistry().register(DupePayload.ID, DupePayload.CODEC);
        Compat.serverPlayRegistry().register(DupeRefreshPayload.ID, DupeRefreshPayload.CODEC);
        Compat.clientPlayRegistry().register(DupeCountPayload.ID, DupeCountPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(DupeRefreshPayload.ID, (payload, context) -> {
            context.server().execute(() -> syncCount(context.player(), context.server()));
        });

        ServerPlayNetworking.registerGlobalReceiver(DupePayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                ServerPlayer player = context.player();
                int used = getUsedCount(player, context.server().getScoreboard());
                int total = 0;

                // Counts only completed advancements that have a display, the same rule syncCount
                // uses, so the handler and the synced count agree.
                for (AdvancementHolder advancement : context.server().getAdvancements().getAllAdvancements()) {
                    if (advancement.value().display().isPresent()) {
                        AdvancementProgress progress = player.getAdvancements().getOrStartProgress(advancement);
                        if (progress.isDone()) {
                            total++;
                        }
                    }
                }

                // Example: 5 earned and 3 used passes, the score becomes 4 and the message reports
                // 1 left; with 4 used, 4 > 4 fails and nothing is duped.
                if (total > used) {
                    ItemStack heldItem = player.getMainHandItem();

                    if (!heldItem.isEmpty()) {
                        // The whole held stack, count included, is copied and dropped as a
                        // separate item, while the original stays in the main hand.
                        ItemStack dupe = heldItem.copy();
                        player.drop(dupe, false);

                        Scoreboard scoreboard = context.server().getScoreboard();
                        Objective objective = getOrCreateObjective(scoreboard);
                        ScoreAccess score = scoreboard.getOrCreatePlayerScore(player, objective);

                        // Writes used + 1 from the value read at the start of this task rather
                        // than incrementing the stored score.
                        score.set(used + 1);

                        Compat.sendMessage(player, Component.literal("Dupe Successful! (" + (total - (used + 1)) + " left)"));
                        syncCount(player, context.server());
                    } else {
                        Compat.sendMessage(player, Component.literal("Hold an item to dupe it!"));
                    }
                } else {
                    Compat.sendMessage(player, Component.literal("Earn more achievements to dupe!"));
                }
            });
        });

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            syncCount(handler.player, server);
        });
    }

    /**
     * Recomputes total the same way as the dupe handler and pushes total and used to that player;
     * it runs on join, on refresh requests and after a successful dupe.
     */
    private void syncCount(ServerPlayer player, MinecraftServer server) {
        int total = 0;
        for (AdvancementHolder advancement : server.getAdvancements().getAllAdvancements()) {
            if (advancement.value().display().isPresent()) {
                AdvancementProgress progress = player.getAdvancements().getOrStartProgress(advancement);
                if (progress.isDone()) {
                    total++;
                }
            }
        }
        int used = getUsedCount(player, server.getScoreboard());
        ServerPlayNetworking.send(player, new DupeCountPayload(total, used));
        LOGGER.info("DupeMod Sync - Player: {}, Total: {}, Used: {}", player.getName().getString(), total, used);
    }

    /**
     * Creates the objective and the player's score entry if they are missing before reading the
     * value.
     */
    private int getUsedCount(ServerPlayer player, Scoreboard scoreboard) {
        Objective objective = getOrCreateObjective(scoreboard);
        ScoreAccess score = scoreboard.getOrCreatePlayerScore(player, objective);
        return score.get();
    }

    /**
     * The dummy criterion means the game never updates this score on its own; the objective is
     * created on first use and found by name in later calls.
     */
    private Objective getOrCreateObjective(Scoreboard scoreboard) {
        Objective objective = scoreboard.getObjective("dupe_mod.used");
        if (objective == null) {
            objective = scoreboard.addObjective(
                "dupe_mod.used",
                ObjectiveCriteria.DUMMY,
                Component.literal("Dupe Uses"),
                ObjectiveCriteria.RenderType.INTEGER,
                true,
                null
            );
        }
        return objective;
    }
}
