// Stand-in for Minecraft's integrated server: its scoreboard and advancements, tasks run at once.
package net.minecraft.server;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.scores.Scoreboard;

public class MinecraftServer {
    private final Scoreboard scoreboard = new Scoreboard();
    private final Advancements advancements = new Advancements();

    public static class Advancements {
        public final Map<Identifier, AdvancementHolder> byId = new LinkedHashMap<>();

        public Collection<AdvancementHolder> getAllAdvancements() {
            return byId.values();
        }
    }

    /**
     * Runs at once on the caller's thread, where Minecraft queues tasks sent from other threads.
     */
    public void execute(Runnable task) {
        task.run();
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public Advancements getAdvancements() {
        return advancements;
    }
}
