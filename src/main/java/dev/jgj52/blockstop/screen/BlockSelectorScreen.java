/*
 * Builds a scrollable list with one row per breakable block, where selecting a row writes a config
 * entry that BlockStop uses to stop breaking that block. Each row can expand into its property
 * values, and deselecting values lists them in the entry as values that may still be broken. A
 * search box and a cycling filter button set which rows are visible. positionWidgets then restacks
 * only the visible rows, taking expanded rows into account. Every change to a row or a value is
 * saved to the shared config at once.
 */
package dev.jgj52.blockstop.screen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import dev.jgj52.blockstop.BlockStop;
import dev.jgj52.blockstop.widget.StateWidget;
import dev.jgj52.screenapi.screen.BetterScreen;
import dev.jgj52.screenapi.version.VScreen;
import dev.jgj52.screenapi.widget.DownArrow;
import dev.jgj52.screenapi.widget.ItemWidget;
import dev.jgj52.screenapi.widget.UpArrow;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

import org.jetbrains.annotations.NotNull;

public class BlockSelectorScreen extends BetterScreen {
    /**
     * Used only for its font when drawing property headings.
     */
    private static final Minecraft mc = Minecraft.getInstance();

    /**
     * Rows in registry order; filtering and layout both walk this list, so it is cleared first to
     * keep rows from an earlier createWidgets call from being counted twice.
     */
    private final List<BlockWidget> widgets = new ArrayList<>();
    /**
     * Restored by onClose.
     */
    private final Screen parent;

    public BlockSelectorScreen(Screen parent) {
        this.parent = parent;
    }

    @Override
    protected int getScrollSpeed() {
        return 40;
    }

    @Override
    protected void createWidgets(Font font) {
        widgets.clear();
        // Items are not usable yet (e.g. opened before the game finished loading), so close the screen
        try {
            new ItemStack(Items.DIAMOND);
        } catch (NullPointerException e) {
            onClose();
            return;
        }

        Component title = Component.translatable("blockstop.selector.title");
        int titleW = font.width(title);
        // The title is centered and sits one line plus 4 px above the search box, whose top is at
        // height / 9.
        int titleX = (width - titleW) / 2;
        int titleY = height / 9;
        widget(new StringWidget(titleX, titleY - font.lineHeight - 4, titleW, font.lineHeight, title, font));

        // Held in AtomicReferences so the lambdas can share the current values: the search
        // responder, the filter button and every row callback all read them.
        AtomicReference<String> searchQ = new AtomicReference<>("");
        AtomicReference<whatToShow> what = new AtomicReference<>(whatToShow.ALL);
        EditBox search = widget(new EditBox(font, width / 2 - width / 8, height / 9, width / 4, 20, Component.empty()));
        search.setHint(Component.translatable("blockstop.selector.search"));
        search.setResponder(query -> {
            searchQ.set(query);
            whatToShow(what.get(), searchQ.get());
        });

        // The label key comes from the lowercased enum name, e.g.
        // "blockstop.selector.only.selected".
        widget(Button.builder(Component.translatable("blockstop.selector.only." + what.get().name().toLowerCase()), button -> {
            // Cycles ALL, SELECTED, UNSELECTED, then back to ALL.
            what.set(what.get().next());
            button.setMessage(Component.translatable("blockstop.selector.only." + what.get().name().toLowerCase()));
            whatToShow(what.get(), searchQ.get());
        }).bounds(10, 10, 160, 20).build(), null, true);

        for (Block block : BuiltInRegistries.BLOCK) {
            // Skips unbreakable blocks (negative destroy time) and the listed air, fluid and
            // moving-piston blocks.
            if (block.defaultDestroyTime() < 0 || Set.of(Blocks.AIR, Blocks.CAVE_AIR, Blocks.VOID_AIR, Blocks.MOVING_PISTON, Blocks.WATER, Blocks.LAVA, Blocks.BUBBLE_COLUMN).contains(block)) continue;

            final String id = block.getDescriptionId();

            // Placed in the middle third of the screen; y starts at 0 because positionWidgets sets
            // the real position.
            final BlockWidget blockWidget = widget(new BlockWidget(width / 3, 0, width / 3, 24, block, font));

            widgets.add(blockWidget);

            // Marks the row selected before its callback is registered, so loading the stored
            // state can't reach this row's callback.
            if (BlockStop.blocks.has(id)) blockWidget.setSelected(true);

            blockWidget.onSelected(selected -> {
                // Selecting rebuilds the entry from the value widgets: every property maps to the
                // names of its unselected values. For a slab with only "bottom" deselected, this
                // gives {"type":["bottom"],"waterlogged":[]}, so BlockStop then lets only bottom
                // slabs be broken.
                if (selected) {
                    JsonObject unselected = new JsonObject();

                    for (BlockWidget.State state : blockWidget.states) {
                        JsonArray values = new JsonArray();

                        for (StateWidget value : state.values) if (!value.isSelected()) values.add(value.getName().getString());

                        unselected.add(state.name, values);
                    }

                    BlockStop.blocks.set(id, unselected);
                } else {
                    // Without an entry, BlockStop passes every attack on this block.
                    BlockStop.blocks.get().remove(id);
                }

                BlockStop.blocks.save();

                // Re-filters because the change can move the row in or out of the SELECTED and
                // UNSELECTED views.
                whatToShow(what.get(), searchQ.get());
            });
            // Runs after each row is added; the last call lays out the full list.
            positionWidgets();
        }
    }

    private enum whatToShow {
        ALL, SELECTED, UNSELECTED;

        public whatToShow next() {
            whatToShow[] values = values();
            // Wraps around: UNSELECTED has ordinal 2, and (2 + 1) % 3 = 0 gives ALL.
            return values[(ordinal() + 1) % values.length];
        }
    }

    /**
     * A row is visible when it matches the search and, except under ALL, has the filtered
     * selection state. Layout is then redone so hidden rows leave no gaps.
     */
    private void whatToShow(whatToShow what, String searchQ) {
        switch (what) {
            case ALL -> widgets.forEach(widget -> widget.visible = hasInName(widget, searchQ));
            case SELECTED -> widgets.forEach(widget -> widget.visible = hasInName(widget, searchQ) && widget.isSelected());
            case UNSELECTED -> widgets.forEach(widget -> widget.visible = hasInName(widget, searchQ) && !widget.isSelected());
        }

        positionWidgets();
    }

    /**
     * Stacks the visible rows 28 px apart, starting 40 px below the search box. Each expanded row
     * pushes the rows below it down by its extraHeight. With height 270 the first row sits at 70. If that
     * row is expanded with extraHeight 61, the next one sits at 98 + 61 = 159.
     */
    private void positionWidgets() {
        int offset = 0, margin = 0;
        for (BlockWidget widget : widgets) {
            if (!widget.visible) continue;

            // The scroll offset is added to every row, so the whole list moves together.
            widget.setY(height / 9 + 40 + offset * 28 + margin + getScrollOffset());
            // Uses the stored extraHeight rather than getHeight, so a row's own expansion moves
            // only the rows after it.
            if (widget.expanded) margin += widget.extraHeight;
            offset++;
        }
    }

    /**
     * Case-insensitive match on the shown name or the translated item description. An empty query
     * matches every row, because every string contains "".
     */
    private boolean hasInName(ItemWidget widget, String query) {
        return widget.getName().getString().toLowerCase()
                .contains(query.toLowerCase()) || Component.translatable(widget.getItem().getDescriptionId()).getString().toLowerCase()
                .contains(query.toLowerCase());
    }

    @Override
    public void onClose() {
        VScreen.setScreen(parent);
    }

    /**
     * One block row: an item display with an arrow that expands a list of property headings and
     * value widgets. All of these are positioned relative to the row, and setX and setY move them
     * together.
     */
    private class BlockWidget extends ItemWidget {
        private final UpArrow up;
        private final DownArrow down;

        private boolean expanded = false;

        private final List<State> states = new ArrayList<>();

        // Extra height taken by the property list when expanded
        private final int extraHeight;

        private record State(String name, List<StateWidget> values) {}

        private BlockWidget(int x, int y, int width, int height, Block block, Font font) {
            super(x, y, width, height, block, font);

            // Puts the 10 px arrow 15 px from the right edge and centers it vertically: with
            // height 24, addY is 7.
            int addX = width - 15, addY = height / 2 - 5;
            // Both arrows share one spot; only the one that matches the expanded state is drawn
            // and clickable. Toggling relays out the list so the rows below shift by extraHeight.
            up = new UpArrow(x + addX, y + addY, 10, 10, () -> {
                expanded = false;
                positionWidgets();
            });
            down = new DownArrow(x + addX, y + addY, 10, 10, () -> {
                expanded = true;
                positionWidgets();
            });

            // Blocks without an entry use an empty object, so none of their value widgets start
            // out unselected.
            JsonObject unselected = BlockStop.blocks.getOrElse(block.getDescriptionId(), new JsonObject()).getAsJsonObject();

            int extraHeight = 0;
            for (Property<?> property : block.defaultBlockState().getProperties()) {
                String name = property.getName();
                List<String> values = property.getAllValues().map(propertyValue -> propertyValue.property().getName(propertyValue.value())).toList();

                // Per property, extraHeight adds lineHeight + 2 for the heading, 22 for each value and 2
                // after the values, then 4 more at the end. With lineHeight 9, one property with
                // two values gives 11 + 44 + 2 + 4 = 61.
                extraHeight += font.lineHeight + 2;

                JsonArray arr = unselected.has(name) ? unselected.getAsJsonArray(name) : new JsonArray();

                List<StateWidget> widgets = new ArrayList<>();
                for (String value : values) {
                    // The value sits below the row's base height plus everything counted so far.
                    // getHeight is the base height here because the row is not yet expanded. With
                    // lineHeight 9, height 24 and row y 0, the first value is at 0 + 11 + 24 = 35
                    // and the second at 57.
                    StateWidget stateWidget = new StateWidget(this.getX() + 20, this.getY() + extraHeight + this.getHeight(), this.getWidth() - 40, 20, font, Component.literal(value));
                    widgets.add(stateWidget);

                    JsonPrimitive val = new JsonPrimitive(value);

                    if (arr.contains(val)) stateWidget.setSelected(false);

                    stateWidget.onSelected(selected -> {
                        // With no entry (the row is not selected), the change stays only in the
                        // widget and is picked up when the row is later selected.
                        if (!BlockStop.blocks.has(block.getDescriptionId())) {
                            return;
                        }

                        // Changes the entry as it is stored now: selecting the block replaces it
                        // with one built from the value widgets.
                        JsonObject entry = BlockStop.blocks.get(block.getDescriptionId()).getAsJsonObject();
                        // Adds or removes this value's name in the property's stored array;
                        // removing a name that is not there changes nothing.
                        JsonArray stored = entry.has(name) ? entry.getAsJsonArray(name) : new JsonArray();

                        if (selected) {
                            stored.remove(val);
                        } else {
                            stored.add(val);
                        }

                        // Re-adding is needed when the array was created just above rather than
                        // read from the entry.
                        entry.add(name, stored);
                        BlockStop.blocks.save();
                    });

                    // 20 px for the value widget plus a 2 px gap.
                    extraHeight += 22;
                }

                states.add(new State(name, widgets));

                extraHeight += 2;
            }

            extraHeight += 4;

            this.extraHeight = extraHeight;
        }

        @Override
        protected void extractWidgetRenderState(@NotNull GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
            super.extractWidgetRenderState(graphics, mouseX, mouseY, partialTick);
            if (expanded) {
                up.extractRenderState(graphics, mouseX, mouseY, partialTick);
                int offset = 0;

                for (State state : states) {
                    // getHeight already includes extraHeight here, so this is the row's top plus its base
                    // height plus the offset. The offset advances by the same amounts that were
                    // used for extraHeight.
                    graphics.text(mc.font, state.name, this.getX() + 10, this.getY() + this.getHeight() - extraHeight + offset, -1);

                    // The value widgets already hold their positions from the constructor and
                    // setY, so they are drawn as they are.
                    for (StateWidget value : state.values) value.extractRenderState(graphics, mouseX, mouseY, partialTick);

                    offset += state.values.size() * 22 + BlockSelectorScreen.this.font.lineHeight + 4;
                }
            } else {
                down.extractRenderState(graphics, mouseX, mouseY, partialTick);
            }
        }

        @Override
        public boolean mouseClicked(@NotNull MouseButtonEvent event, boolean doubleClick) {
            // Clicks go first to the visible arrow and, when the row is expanded, to the value
            // widgets; only unclaimed clicks reach the base row handling.
            if (expanded) {
                if (up.mouseClicked(event, doubleClick)) return true;
                for (State state : states) for (StateWidget value : state.values) if (value.mouseClicked(event, doubleClick)) return true;
            } else {
                if (down.mouseClicked(event, doubleClick)) return true;
            }

            return super.mouseClicked(event, doubleClick);
        }

        @Override
        public void setX(int x) {
            // Moves the children by the same delta so they keep their offsets from the row. A row
            // moved from y 70 to 159 shifts every value widget by 89.
            int diff = x - getX();

            super.setX(x);
            up.setX(up.getX() + diff);
            down.setX(down.getX() + diff);

            for (State state : states) for (StateWidget value : state.values) value.setX(value.getX() + diff);
        }

        @Override
        public void setY(int y) {
            int diff = y - getY();

            super.setY(y);
            up.setY(up.getY() + diff);
            down.setY(down.getY() + diff);

            for (State state : states) for (StateWidget value : state.values) value.setY(value.getY() + diff);
        }

        @Override
        public int getHeight() {
            // While expanded, the reported height includes the property list, so the drawing code
            // subtracts extraHeight again to find the bottom of the base row.
            if (expanded) return super.getHeight() + extraHeight;
            return super.getHeight();
        }
    }
}
