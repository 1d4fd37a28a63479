// Stand-in for the game and its loader: loads the mod from fabric.mod.json, joins one player and
// takes the player's actions as typed commands.
package example;

import java.util.Optional;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class Game {
    public final MinecraftServer server = new MinecraftServer();
    public final Minecraft client = new Minecraft();
    public final ServerPlayer player = new ServerPlayer("Player");

    /** Calls the main entrypoints named in fabric.mod.json, then the client ones, as the loader does. */
    public static void load() throws Exception {
        String json = new String(Game.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        for (String kind : new String[] {"main", "client"}) {
            Matcher list = Pattern.compile("\"" + kind + "\"\\s*:\\s*\\[([^]]*)]").matcher(json);
            list.find();
            Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(list.group(1));
            while (name.find()) {
                Object entrypoint = Class.forName(name.group(1)).getConstructor().newInstance();
                if (entrypoint instanceof ModInitializer main) {
                    main.onInitialize();
                } else {
                    ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
    }

    public void join() {
        client.server = server;
        client.player = player;
        // Fires the server join before the client join and passes null senders, where Fabric
        // supplies real packet senders.
        ServerPlayConnectionEvents.JOIN.fire(l -> l.onPlayReady(new ServerPlayConnectionEvents.Handler(player), null, server));
        ClientPlayConnectionEvents.JOIN.fire(l -> l.onPlayReady(null, null, client));
    }

    public void run(String command) {
        String[] word = command.trim().split("\\s+");
        if (word[0].equals("advance") && word.length > 1) {
            Identifier id = Identifier.fromNamespaceAndPath("minecraft", word[1]);
            Optional<Component> display = word.length > 2 ? Optional.empty() : Optional.of(Component.literal(word[1]));
            AdvancementHolder holder = server.getAdvancements().byId
                .computeIfAbsent(id, i -> new AdvancementHolder(i, new Advancement(display)));
            player.getAdvancements().getOrStartProgress(holder).done = true;
        } else if (word[0].equals("hold")) {
            player.mainHand = word.length > 2 ? new ItemStack(word[1], Integer.parseInt(word[2])) : ItemStack.EMPTY;
        } else if (word[0].equals("key")) {
            KeyMapping.press(345);
            // Each key command fires exactly one end-of-tick event, whereas the game fires it
            // every client tick.
            ClientTickEvents.END_CLIENT_TICK.fire(l -> l.onEndClientTick(client));
        } else if (word[0].equals("show") && client.screen != null) {
            client.screen.extractRenderState(new GuiGraphicsExtractor(), 0, 0, 0);
        } else if (word[0].equals("click") && word.length > 2 && client.screen != null) {
            client.screen.click(Integer.parseInt(word[1]), Integer.parseInt(word[2]));
        } else {
            System.out.println("usage: advance ID [hidden] | hold [ITEM COUNT] | key | show | click X Y (on an open screen)");
        }
    }

    public static void main(String[] args) throws Exception {
        load();
        Game game = new Game();
        game.join();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            game.run(in.nextLine());
        }
    }
}
