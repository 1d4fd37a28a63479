/*
 * Empty serverbound packet asking the server to dupe the sender's held item; the unit codec writes
 * no bytes and always decodes to one shared instance.
 */
package name.modid;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record DupePayload() implements CustomPacketPayload {
    public static final Type<DupePayload> ID = new Type<>(Compat.id(DupeMod.MOD_ID, "dupe_request"));
    public static final StreamCodec<RegistryFriendlyByteBuf, DupePayload> CODEC = StreamCodec.unit(new DupePayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return ID;
    }
}
