// Stand-in of the game's tooltip.
package net.minecraft.client.gui.components;

public class Tooltip {
}
