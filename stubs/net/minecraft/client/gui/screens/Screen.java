// Stand-in for Minecraft's screen: its widgets, drawing and clicks.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected final Font font = new Font();
    private final List<Button> widgets = new ArrayList<>();
    private Minecraft minecraft;
    public int width;
    public int height;

    protected Screen(Component title) {
        this.title = title;
    }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        widgets.clear();
        init();
        System.out.println("[screen] " + title.getString() + " opened");
    }

    protected void init() {
    }

    protected void addRenderableWidget(Button button) {
        widgets.add(button);
    }

    public void onClose() {
        minecraft.setScreenAndShow(null);
        System.out.println("[screen] closed");
    }

    public void extractRenderState(GuiGraphicsExtractor gfx, int mouseX, int mouseY, float delta) {
        // Draws widgets only, with no background.
        widgets.forEach(w -> w.extractRenderState(gfx, font));
    }

    /** The game's part: a click at the point presses the widget there. */
    public void click(int x, int y) {
        // Presses every widget under the point, where Minecraft stops at the first widget that
        // takes the click.
        widgets.forEach(w -> w.click(x, y));
    }
}
