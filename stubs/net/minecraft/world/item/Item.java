// Stand-in of the game's item.
package net.minecraft.world.item;

public class Item {
    private final String descriptionId;

    /**
     * The game's Item takes properties instead.
     */
    public Item(String descriptionId) {
        this.descriptionId = descriptionId;
    }

    public String getDescriptionId() {
        return descriptionId;
    }
}
