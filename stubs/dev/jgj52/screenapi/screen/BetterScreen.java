// Stand-in of the screen library's scrolling screen: every widget but the fixed ones scrolls.
package dev.jgj52.screenapi.screen;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public abstract class BetterScreen extends Screen {
    private final Set<AbstractWidget> fixed = new HashSet<>();
    private int scrollOffset;

    protected BetterScreen() {
        super(Component.empty());
    }

    @Override
    protected void init() {
        createWidgets(font);
    }

    protected abstract void createWidgets(Font font);

    protected int getScrollSpeed() {
        return 10;
    }

    protected int getScrollOffset() {
        return scrollOffset;
    }

    protected <T extends AbstractWidget> T widget(T widget) {
        return widget(widget, null, false);
    }

    // The stand-in game shows no tooltips.
    protected <T extends AbstractWidget> T widget(T widget, Tooltip tooltip, boolean fixed) {
        if (fixed) this.fixed.add(widget);
        return addRenderableWidget(widget);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        int old = scrollOffset;
        scrollOffset = Math.min(0, scrollOffset + (int) (scrollY * getScrollSpeed()));
        for (AbstractWidget widget : children()) if (!fixed.contains(widget)) widget.setY(widget.getY() + scrollOffset - old);
        return true;
    }
}
