// Stand-in for Fabric API's server networking over the one in-process connection.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
    private static final Map<CustomPacketPayload.Type<?>, BiConsumer> RECEIVERS = new HashMap<>();

    public record Context(MinecraftServer server, ServerPlayer player) {
    }

    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, BiConsumer<T, Context> handler) {
        RECEIVERS.put(type, handler);
    }

    /**
     * Ignores the player: the payload goes to the one client, where Fabric sends it on that
     * player's connection.
     */
    public static void send(ServerPlayer player, CustomPacketPayload payload) {
        ClientPlayNetworking.receive(PayloadTypeRegistry.clientboundPlay().transfer(payload, new RegistryFriendlyByteBuf()));
    }

    @SuppressWarnings("unchecked")
    public static void receive(CustomPacketPayload payload, Context context) {
        BiConsumer<CustomPacketPayload, Context> receiver = RECEIVERS.get(payload.type());
        if (receiver != null) {
            receiver.accept(payload, context);
        }
    }
}
