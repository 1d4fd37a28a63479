/*
 * Static wrappers for shared and server-side calls: building namespaced identifiers, getting the
 * play payload registries for each direction, and sending a system message to a player.
 */
package name.modid;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

final class Compat {
    private Compat() {
    }

    static Identifier id(String namespace, String path) {
        return Identifier.fromNamespaceAndPath(namespace, path);
    }

    /**
     * Serverbound holds payloads the client sends to the server; the clientbound registry below
     * covers the reverse direction.
     */
    static PayloadTypeRegistry<RegistryFriendlyByteBuf> serverPlayRegistry() {
        return PayloadTypeRegistry.serverboundPlay();
    }

    static PayloadTypeRegistry<RegistryFriendlyByteBuf> clientPlayRegistry() {
        return PayloadTypeRegistry.clientboundPlay();
    }

    static void sendMessage(ServerPlayer player, Component message) {
        player.sendSystemMessage(message);
    }
}
