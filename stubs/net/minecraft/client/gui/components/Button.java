// Stand-in for Minecraft's button; its builder is the button itself.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class Button {
    private final Component message;
    private final OnPress onPress;
    private int x, y, width, height;

    public interface OnPress {
        void onPress(Button button);
    }

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Button builder(Component message, OnPress onPress) {
        return new Button(message, onPress);
    }

    public Button bounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public Button build() {
        return this;
    }

    public void extractRenderState(GuiGraphicsExtractor gfx, Font font) {
        // Records only the centred label; no button body is drawn.
        gfx.centeredText(font, message.getString(), x + width / 2, y + (height - 8) / 2, -1);
    }

    /** Presses the button when the point lies on it. */
    public void click(int px, int py) {
        // Ignores active and visible state, unlike Minecraft.
        if (px >= x && px < x + width && py >= y && py < y + height) {
            onPress.onPress(this);
        }
    }
}
