/*
 * Client side: registers a key mapping found by reflection, stores the counts the server sends,
 * and on each key press asks the server for fresh counts and opens the dupe screen. The counts
 * live in static fields that the screen reads through the getters. Any failure during setup is
 * caught and recorded, and on joining a world the player is told either that loading failed or how
 * to open the menu.
 */
package name.modid;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DupeModClient implements ClientModInitializer {
    private static KeyMapping dupeKeyBinding;
    /**
     * Last values received from the server; both stay 0 until the first count payload arrives and
     * are never reset on leaving a world.
     */
    private static int totalDupes = 0;
    private static int usedDupes = 0;
    /**
     * Set only by the catch block; the join handler reads them, which is why that handler is
     * registered outside the try.
     */
    private boolean failed = false;
    private String failReason = "";

    public static final Logger LOGGER = LoggerFactory.getLogger("dupe-mod-client");

    public static int getTotalDupes() { return totalDupes; }
    public static int getUsedDupes() { return usedDupes; }
    /**
     * Can go negative if used exceeds total, e.g. total 2 and used 3 gives -1.
     */
    public static int getRemainingDupes() { return totalDupes - usedDupes; }

    @Override
    public void onInitializeClient() {
        LOGGER.info("DupeModClient initializing...");

        try {
            // Look up a (String, int, category) KeyMapping constructor by reflection.
            KeyMapping mapping = null;
            // Collects every public constructor signature for the error message thrown when no
            // match is found.
            StringBuilder sb = new StringBuilder();
            for (Constructor<?> c : KeyMapping.class.getConstructors()) {
                Class<?>[] types = c.getParameterTypes();
                sb.append("(");
                for (Class<?> t : types) sb.append(t.getName()).append(", ");
                sb.append("); ");

                // Accepts any three-argument (String, int, X) constructor where X is not String,
                // treating X as the category type.
                if (types.length == 3 && types[0] == String.class && types[1] == int.class && types[2] != String.class) {
                    // Found the constructor. Now find the static category instance.
                    Object category = null;
                    try {
                        // The category is the first non-null static field of type X that the loop
                        // meets; reflection errors here are swallowed, leaving category null.
                        for (Field f : types[2].getDeclaredFields()) {
                            if (Modifier.isStatic(f.getModifiers()) && types[2].isAssignableFrom(f.getType())) {
                                category = f.get(null);
                                if (category != null) break;
                            }
                        }
                    } catch (Exception ignored) {}

                    if (category != null) {
                        // If several constructors match, the loop does not stop, so the last one
                        // that yields a category wins.
                        mapping = (KeyMapping) c.newInstance("key.dupe_mod.open_gui", 345, category); // 345 = RIGHT_CONTROL
                    }
                }
            }

            if (mapping == null) throw new RuntimeException("No KeyMapping constructor! Found: " + sb.toString());
            
            dupeKeyBinding = ClientCompat.registerKeyMapping(mapping);

            ClientPlayNetworking.registerGlobalReceiver(DupeCountPayload.ID, (payload, context) -> {
                totalDupes = payload.total();
                usedDupes = payload.used();
            });

            ClientTickEvents.END_CLIENT_TICK.register(client -> {
                if (dupeKeyBinding != null) {
                    // consumeClick takes one queued press per call, so several presses in one tick
                    // each send a refresh and open a screen.
                    while (dupeKeyBinding.consumeClick()) {
                        // The refresh goes out before the screen opens, so the screen first shows
                        // the stored counts and shows the new ones once the reply arrives.
                        ClientPlayNetworking.send(new DupeRefreshPayload());
                        ClientCompat.openScreen(client, new DupeScreen());
                    }
                }
            });
            
            LOGGER.info("DupeModClient initialized successfully.");
        } catch (Throwable t) {
            failed = true;
            failReason = t.getClass().getSimpleName() + ": " + t.getMessage();
            LOGGER.error("CRITICAL DUPE MOD ERROR", t);
        }

        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            if (failed) {
                ClientCompat.showChat(client, Component.literal("§c[DupeMod] FAILED TO LOAD: §e" + failReason));
                ClientCompat.showChat(client, Component.literal("§7Check log for details."));
            } else {
                ClientCompat.showChat(client, Component.literal("§aDupe Mod Loaded! Press §6Right Ctrl §ato open menu."));
            }
        });
    }
}
