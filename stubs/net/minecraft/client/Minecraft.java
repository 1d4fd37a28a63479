// Stand-in for Minecraft's client: its player (the integrated server's one player), server and screen.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
    private static Minecraft instance;
    public ServerPlayer player;
    public MinecraftServer server;
    public Screen screen;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    /** Opens the screen in a 400 × 240 window, or closes the open one when given null. */
    public void setScreenAndShow(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, 400, 240);
        }
    }
}
