// Stand-in for Fabric API's payload type registry: one per direction, holding each type's codec.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class PayloadTypeRegistry<B> {
    private static final PayloadTypeRegistry<RegistryFriendlyByteBuf> SERVERBOUND = new PayloadTypeRegistry<>();
    private static final PayloadTypeRegistry<RegistryFriendlyByteBuf> CLIENTBOUND = new PayloadTypeRegistry<>();
    private final Map<CustomPacketPayload.Type<?>, StreamCodec> codecs = new HashMap<>();

    public static PayloadTypeRegistry<RegistryFriendlyByteBuf> serverboundPlay() {
        return SERVERBOUND;
    }

    public static PayloadTypeRegistry<RegistryFriendlyByteBuf> clientboundPlay() {
        return CLIENTBOUND;
    }

    /**
     * Overwrites a repeated type, where Fabric throws.
     */
    public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super B, T> codec) {
        codecs.put(type, codec);
    }

    @SuppressWarnings("unchecked")
    public CustomPacketPayload transfer(CustomPacketPayload payload, B buf) {
        StreamCodec<B, CustomPacketPayload> codec = codecs.get(payload.type());
        if (codec == null) {
            throw new IllegalStateException("Payload type not registered: " + payload.type());
        }
        codec.encode(buf, payload);
        return codec.decode(buf);
    }
}
