// Stand-in of the game's text box.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private Component hint = Component.empty();
    private Consumer<String> responder = value -> {};

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public void setHint(Component hint) {
        this.hint = hint;
    }

    public void setResponder(Consumer<String> responder) {
        this.responder = responder;
    }

    /**
     * There is no length cap here. The game's box cuts values to its maximum, 32 by default.
     */
    public void setValue(String value) {
        this.value = value;
        responder.accept(value);
    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        graphics.text(font, value.isEmpty() ? hint : Component.literal(value), getX() + 4, getY() + 6, -1);
    }
}
