// Stand-in for Minecraft's server advancement list.
package net.minecraft.server;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;

public class ServerAdvancementManager {
    public final Map<Identifier, AdvancementHolder> advancements = new LinkedHashMap<>();

    public Collection<AdvancementHolder> getAllAdvancements() {
        return advancements.values();
    }
}
