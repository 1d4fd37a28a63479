// Stand-in for Fabric API's client connection events.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;

public final class ClientPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>();

    /** Handler and sender are unused by the mod; the stand-in passes none. */
    public interface Join {
        void onPlayReady(Object handler, Object sender, Minecraft client);
    }
}
