// Stand-in for Minecraft's player: chat lines and dropped stacks are kept and printed.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer {
    private final Component name;
    private final Advancements advancements = new Advancements();
    public final List<String> chat = new ArrayList<>();
    public final List<ItemStack> dropped = new ArrayList<>();
    public ItemStack mainHand = ItemStack.EMPTY;

    public static class Advancements {
        private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();

        public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
            return progress.computeIfAbsent(advancement, a -> new AdvancementProgress());
        }
    }

    public ServerPlayer(String name) {
        this.name = Component.literal(name);
    }

    public Component getName() {
        return name;
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public Advancements getAdvancements() {
        return advancements;
    }

    /**
     * Records the same stack object and ignores throwRandomly, where Minecraft spawns an item
     * entity in the world.
     */
    public void drop(ItemStack stack, boolean throwRandomly) {
        dropped.add(stack);
        System.out.println("[drop] " + stack.count() + " " + stack.item());
    }

    /**
     * Keeps only the plain text.
     */
    public void sendSystemMessage(Component message) {
        chat.add(message.getString());
        System.out.println("[chat] " + message.getString());
    }
}
