// Stand-in of the game's player.
package net.minecraft.world.entity.player;

public class Player {
}
