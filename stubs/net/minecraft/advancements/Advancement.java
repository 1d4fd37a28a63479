// Stand-in for Minecraft's advancement; its display is reduced to its title.
package net.minecraft.advancements;

import java.util.Optional;
import net.minecraft.network.chat.Component;

public record Advancement(Optional<Component> display) {
}
