// Stand-in for Minecraft's access to one score; a fresh score is 0.
package net.minecraft.world.scores;

public class ScoreAccess {
    private int value;

    public int get() {
        return value;
    }

    public void set(int value) {
        this.value = value;
    }
}
