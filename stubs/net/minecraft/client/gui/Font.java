// Stand-in for Minecraft's font; text is recorded, not rendered.
package net.minecraft.client.gui;

public class Font {
}
