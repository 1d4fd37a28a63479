// Stand-in for Fabric API's server connection events.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>();

    public interface Join {
        void onPlayReady(Handler handler, Consumer<CustomPacketPayload> sender, MinecraftServer server);
    }

    /** The joining player's connection. */
    public static final class Handler {
        public final ServerPlayer player;

        public Handler(ServerPlayer player) {
            this.player = player;
        }
    }
}
