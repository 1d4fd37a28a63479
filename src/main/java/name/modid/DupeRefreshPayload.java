/*
 * Empty serverbound packet asking the server to resend the sender's dupe counts; its unit codec
 * writes nothing and decodes to one shared instance, so only the type id carries meaning.
 */
package name.modid;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record DupeRefreshPayload() implements CustomPacketPayload {
    public static final Type<DupeRefreshPayload> ID = new Type<>(Compat.id(DupeMod.MOD_ID, "dupe_refresh"));
    public static final StreamCodec<RegistryFriendlyByteBuf, DupeRefreshPayload> CODEC = StreamCodec.unit(new DupeRefreshPayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return ID;
    }
}
