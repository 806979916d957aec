// Stand-in of the game's block.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Block implements ItemLike {
    private final String name;
    private final float destroyTime;
    private final BlockState defaultState;

    Block(String name, float destroyTime, Property<?>... properties) {
        this.name = name;
        this.destroyTime = destroyTime;
        Map<Property<?>, Object> values = new LinkedHashMap<>();
        for (Property<?> property : properties) values.put(property, property.getAllValues().findFirst().orElseThrow().value());
        this.defaultState = new BlockState(this, values);
    }

    public String getDescriptionId() {
        return "block.minecraft." + name;
    }

    public float defaultDestroyTime() {
        return destroyTime;
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    /**
     * Each call builds a new Item from the block's translation key. In the game, asItem returns
     * the one item registered for the block, or air when there is none.
     */
    @Override
    public Item asItem() {
        return new Item(getDescriptionId());
    }
}
