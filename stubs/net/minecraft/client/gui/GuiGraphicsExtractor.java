// Stand-in of the game's renderer: keeps a line for each thing drawn, for the game's start to print.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public final List<String> lines = new ArrayList<>();

    public void text(Font font, Component text, int x, int y, int colour) {
        text(font, text.getString(), x, y, colour);
    }

    public void text(Font font, String text, int x, int y, int colour) {
        lines.add(String.format("text %d,%d %08x %s", x, y, colour, text));
    }

    public void fill(int x1, int y1, int x2, int y2, int colour) {
        lines.add(String.format("fill %d,%d %d,%d %08x", x1, y1, x2, y2, colour));
    }
}
