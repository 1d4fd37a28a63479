// Stand-in for Fabric API's client networking over the one in-process connection.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class ClientPlayNetworking {
    private static final Map<CustomPacketPayload.Type<?>, BiConsumer> RECEIVERS = new HashMap<>();

    public record Context(Minecraft client) {
    }

    /**
     * Replaces any earlier handler, where Fabric keeps the first and returns false.
     */
    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, BiConsumer<T, Context> handler) {
        RECEIVERS.put(type, handler);
    }

    /**
     * Runs the server handler at once on the calling thread, after an encode and decode round
     * trip.
     */
    public static void send(CustomPacketPayload payload) {
        Minecraft client = Minecraft.getInstance();
        ServerPlayNetworking.receive(PayloadTypeRegistry.serverboundPlay().transfer(payload, new RegistryFriendlyByteBuf()),
            new ServerPlayNetworking.Context(client.server, client.player));
    }

    @SuppressWarnings("unchecked")
    public static void receive(CustomPacketPayload payload) {
        BiConsumer<CustomPacketPayload, Context> receiver = RECEIVERS.get(payload.type());
        if (receiver != null) {
            receiver.accept(payload, new Context(Minecraft.getInstance()));
        }
    }
}
