// Stand-in of the game's narration output.
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}
