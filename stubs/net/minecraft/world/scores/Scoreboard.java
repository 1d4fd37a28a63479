// Stand-in for Minecraft's scoreboard: objectives by name, scores by objective and player.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class Scoreboard {
    private final Map<String, Objective> objectives = new HashMap<>();
    private final Map<String, ScoreAccess> scores = new HashMap<>();

    public Objective getObjective(String name) {
        return objectives.get(name);
    }

    /**
     * Ignores the criteria and display options and replaces a same-named objective, where
     * Minecraft throws.
     */
    public Objective addObjective(String name, ObjectiveCriteria criteria, Component displayName,
            ObjectiveCriteria.RenderType renderType, boolean displayAutoUpdate, Object numberFormat) {
        Objective objective = new Objective(name, displayName);
        objectives.put(name, objective);
        return objective;
    }

    /**
     * Keys scores by objective name and player name.
     */
    public ScoreAccess getOrCreatePlayerScore(ServerPlayer player, Objective objective) {
        return scores.computeIfAbsent(objective.name() + "/" + player.getName().getString(), k -> new ScoreAccess());
    }
}
