// Stand-in for Minecraft's integrated server: its scoreboard and advancements.
package net.minecraft.server;

import net.minecraft.world.scores.Scoreboard;

public class MinecraftServer {
    private final Scoreboard scoreboard = new Scoreboard();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();

    /** Runs the task at once; the stand-in has a single thread. */
    public void execute(Runnable task) {
        task.run();
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public ServerAdvancementManager getAdvancements() {
        return advancements;
    }
}
