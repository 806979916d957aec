// Stand-in of the game's client, with a 480 x 270 GUI.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Font font = new Font();
    public Screen screen;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Null stays null; without a world the game opens its title screen.
        if (screen != null) screen.init(480, 270);
    }
}
