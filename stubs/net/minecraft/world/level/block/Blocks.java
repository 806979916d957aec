// Stand-in of the game's blocks: a few of them.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.Property;

public class Blocks {
    public static final Block AIR = new Block("air", 0);
    public static final Block CAVE_AIR = new Block("cave_air", 0);
    public static final Block VOID_AIR = new Block("void_air", 0);
    public static final Block MOVING_PISTON = new Block("moving_piston", -1);
    public static final Block WATER = new Block("water", 100);
    public static final Block LAVA = new Block("lava", 100);
    public static final Block BUBBLE_COLUMN = new Block("bubble_column", 0);
    public static final Block STONE = new Block("stone", 1.5F);
    public static final Block BEDROCK = new Block("bedrock", -1);
    /**
     * The axis values are plain strings here, unlike the game, whose log axis property uses
     * Direction.Axis.
     */
    public static final Block OAK_LOG = new Block("oak_log", 2, new Property<>("axis", List.of("x", "y", "z")));
    public static final Block FURNACE = new Block("furnace", 3.5F,
            new Property<>("facing", List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST)), new Property<>("lit", List.of(false, true)));
    public static final Block WHEAT = new Block("wheat", 0, new Property<>("age", List.of(0, 1, 2, 3, 4, 5, 6, 7)));
}
