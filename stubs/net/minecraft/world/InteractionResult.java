// Stand-in of the game's answers to an interaction.
package net.minecraft.world;

public enum InteractionResult {
    PASS, FAIL
}
