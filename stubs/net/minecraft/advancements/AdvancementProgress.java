// Stand-in for Minecraft's advancement progress; the game sets done.
package net.minecraft.advancements;

public class AdvancementProgress {
    public boolean done;

    public boolean isDone() {
        return done;
    }
}
