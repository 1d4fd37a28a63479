// Stand-in for Minecraft's network buffer: bytes written at the end, read from the front.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

public class RegistryFriendlyByteBuf extends ByteArrayOutputStream {
    private int reader;

    public byte readByte() {
        if (reader >= count) {
            throw new IndexOutOfBoundsException("No bytes left to read");
        }
        return buf[reader++];
    }
}
