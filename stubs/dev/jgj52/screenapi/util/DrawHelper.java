// Stand-in of the screen library's drawing helper.
package dev.jgj52.screenapi.util;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public class DrawHelper {
    public static void drawBox(GuiGraphicsExtractor graphics, int x1, int y1, int x2, int y2, int colour) {
        graphics.fill(x1, y1, x2 + 1, y1 + 1, colour);
        graphics.fill(x1, y2, x2 + 1, y2 + 1, colour);
        graphics.fill(x1, y1, x1 + 1, y2 + 1, colour);
        graphics.fill(x2, y1, x2 + 1, y2 + 1, colour);
    }
}
