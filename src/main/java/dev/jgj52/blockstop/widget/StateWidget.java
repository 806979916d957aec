/*
 * A labelled GUI toggle: each click flips a selected flag, and every change is passed to
 * registered listeners. Rendering draws a translucent box on hover, an opaque box when selected,
 * then the label centred vertically.
 */
package dev.jgj52.blockstop.widget;

import dev.jgj52.screenapi.util.DrawHelper;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.NotNull;

public class StateWidget extends AbstractWidget {
    /**
     * Kept in a HashSet, so registering the same consumer twice adds it once, and the call order
     * is unspecified.
     */
    private final Set<Consumer<Boolean>> onSelected = new HashSet<>();

    private final Component name;
    private final Font font;
    /**
     * Starts selected without notifying anyone, since no listeners exist yet.
     */
    private boolean selected = true;

    public StateWidget(int x, int y, int width, int height, Font font, Component name) {
        super(x, y, width, height, Component.empty());
        this.font = font;
        this.name = name;
    }

    public Component getName() {
        return this.name;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Listeners fire even when the value did not change.
        onSelected.forEach(on -> on.accept(selected));
    }

    public void onSelected(Consumer<Boolean> on) {
        onSelected.add(on);
    }

    @Override
    public void onClick(@NotNull MouseButtonEvent event, boolean doubleClick) {
        // Toggles through setSelected so listeners hear click changes.
        this.setSelected(!this.isSelected());
    }

    @Override
    protected void extractWidgetRenderState(@NotNull GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        if (isHovered()) DrawHelper.drawBox(graphics, getX(), getY(), getX() + getWidth() - 1, getY() + getHeight() - 1, 0x80FFFFFF);
        if (isSelected()) DrawHelper.drawBox(graphics, getX(), getY(), getX() + getWidth() - 1, getY() + getHeight() - 1, 0xFFFFFFFF);
        // Integer centring: height 20 with lineHeight 9 gives (20 - 9) / 2 = 5 pixels down.
        graphics.text(font, name, getX() + 4, getY() + (height - font.lineHeight) / 2, 0xFFFFFFFF);
    }

    @Override
    protected void updateWidgetNarration(@NotNull NarrationElementOutput output) {
        // No narration
    }

    @Override
    public void setFocused(boolean focused) {
        // Do nothing
    }
}
