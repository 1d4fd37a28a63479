/*
 * Thin static wrappers that send client-side key registration, screen opening and chat output
 * through single methods, which the mod's client code calls instead of the Fabric and Minecraft
 * client APIs.
 */
package name.modid;

import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

final class ClientCompat {
    private ClientCompat() {
    }

    static KeyMapping registerKeyMapping(KeyMapping keyMapping) {
        return KeyMappingHelper.registerKeyMapping(keyMapping);
    }

    static void openScreen(Minecraft client, Screen screen) {
        client.setScreenAndShow(screen);
    }

    static void showChat(Minecraft client, Component message) {
        // Chat output is skipped without error when no local player exists, such as before a world
        // is joined.
        if (client.player != null) {
            client.player.sendSystemMessage(message);
        }
    }
}
