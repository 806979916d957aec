// Stand-in of the screen library's selectable item row.
package dev.jgj52.screenapi.widget;

import dev.jgj52.screenapi.util.DrawHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ItemWidget extends AbstractWidget {
    private final List<Consumer<Boolean>> onSelected = new ArrayList<>();
    private final Item item;
    private final Font font;
    private boolean selected;

    public ItemWidget(int x, int y, int width, int height, ItemLike item, Font font) {
        super(x, y, width, height, Component.empty());
        this.item = item.asItem();
        this.font = font;
    }

    public Item getItem() {
        return item;
    }

    public Component getName() {
        return Component.translatable(item.getDescriptionId());
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        onSelected.forEach(on -> on.accept(selected));
    }

    public void onSelected(Consumer<Boolean> on) {
        onSelected.add(on);
    }

    @Override
    public void onClick(MouseButtonEvent event, boolean doubleClick) {
        setSelected(!selected);
    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        if (selected) DrawHelper.drawBox(graphics, getX(), getY(), getX() + getWidth() - 1, getY() + getHeight() - 1, 0xFFFFFFFF);
        graphics.text(font, getName(), getX() + 4, getY() + (height - font.lineHeight) / 2, 0xFFFFFFFF);
    }
}
