// Stand-in for Minecraft's scoreboard objective.
package net.minecraft.world.scores;

import net.minecraft.network.chat.Component;

public record Objective(String name, Component displayName) {
}
