// Stand-in for Minecraft's drawing target: records and prints each text with its place and colour.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphicsExtractor {
    public final List<String> drawn = new ArrayList<>();

    public void centeredText(Font font, String text, int x, int y, int colour) {
        String line = text + " at " + x + "," + y + " colour " + Integer.toHexString(colour);
        drawn.add(line);
        System.out.println("[draw] " + line);
    }
}
