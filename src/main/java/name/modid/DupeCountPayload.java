/*
 * Clientbound packet carrying a player's count of completed displayed advancements and of dupes
 * already spent, which the client stores for the dupe screen.
 */
package name.modid;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record DupeCountPayload(int total, int used) implements CustomPacketPayload {
    public static final Type<DupeCountPayload> ID = new Type<>(Compat.id(DupeMod.MOD_ID, "dupe_count"));
    /**
     * Both ints are written as VarInts in the order total then used, and read back in that same
     * order into the constructor.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, DupeCountPayload> CODEC = StreamCodec.composite(
        ByteBufCodecs.VAR_INT, DupeCountPayload::total,
        ByteBufCodecs.VAR_INT, DupeCountPayload::used,
        DupeCountPayload::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return ID;
    }
}
