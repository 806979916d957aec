// Stand-in of the game's items.
package net.minecraft.world.item;

public class Items {
    public static final Item DIAMOND = new Item("item.minecraft.diamond");
}
