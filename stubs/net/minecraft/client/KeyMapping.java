// Stand-in for Minecraft's key mapping: registered mappings count presses of their key.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final int keyCode;
    private int clicks;

    public record Category(String name) {
        public static final Category MISC = new Category("key.category.misc");
    }

    public KeyMapping(String name, int keyCode, Category category) {
        this.keyCode = keyCode;
    }

    /** The game's part: a press of the key with this code. */
    public static void press(int keyCode) {
        ALL.stream().filter(m -> m.keyCode == keyCode).forEach(m -> m.clicks++);
    }

    public boolean consumeClick() {
        if (clicks == 0) {
            return false;
        }
        clicks--;
        return true;
    }
}
