// Stand-in for Fabric API's client connection events.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class ClientPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>();

    public interface Join {
        void onPlayReady(ClientPlayNetworking.Context handler, Consumer<CustomPacketPayload> sender, Minecraft client);
    }
}
