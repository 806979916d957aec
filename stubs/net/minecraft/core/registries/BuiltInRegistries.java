// Stand-in of the game's registries.
package net.minecraft.core.registries;

import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BuiltInRegistries {
    /**
     * Twelve blocks in a list; the game's block registry holds every block.
     */
    public static final List<Block> BLOCK = List.of(Blocks.AIR, Blocks.CAVE_AIR, Blocks.VOID_AIR, Blocks.MOVING_PISTON, Blocks.WATER, Blocks.LAVA,
            Blocks.BUBBLE_COLUMN, Blocks.STONE, Blocks.BEDROCK, Blocks.OAK_LOG, Blocks.FURNACE, Blocks.WHEAT);
}
