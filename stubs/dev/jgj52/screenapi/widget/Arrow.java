// Stand-in of the screen library's arrow buttons.
package dev.jgj52.screenapi.widget;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

abstract class Arrow extends AbstractWidget {
    private final Runnable onClick;
    private final String glyph;

    Arrow(int x, int y, int width, int height, Runnable onClick, String glyph) {
        super(x, y, width, height, Component.empty());
        this.onClick = onClick;
        this.glyph = glyph;
    }

    @Override
    public void onClick(MouseButtonEvent event, boolean doubleClick) {
        onClick.run();
    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        graphics.text(Minecraft.getInstance().font, glyph, getX() + 2, getY() + 1, -1);
    }
}
