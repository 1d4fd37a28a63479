// Stand-in for Minecraft's basic codecs.
package net.minecraft.network.codec;

import net.minecraft.network.RegistryFriendlyByteBuf;

public final class ByteBufCodecs {
    /** Seven bits a byte, low bits first, high bit set while more follow. */
    public static final StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT = new StreamCodec<>() {
        public Integer decode(RegistryFriendlyByteBuf buf) {
            int value = 0;
            int shift = 0;
            byte b;
            do {
                b = buf.readByte();
                value |= (b & 0x7F) << shift;
                shift += 7;
            } while ((b & 0x80) != 0);
            return value;
        }

        public void encode(RegistryFriendlyByteBuf buf, Integer value) {
            int v = value;
            while ((v & ~0x7F) != 0) {
                buf.write(v & 0x7F | 0x80);
                v >>>= 7;
            }
            buf.write(v);
        }
    };
}
