// Minecraft stand-in.
package net.minecraft.client.gui;

public class Font {
    public enum DisplayMode { NORMAL }

    /**
     * Six per key character here; Minecraft measures the translated text's glyphs.
     */
    public int width(net.minecraft.network.chat.Component text) { return 6 * text.key().length(); }
}
