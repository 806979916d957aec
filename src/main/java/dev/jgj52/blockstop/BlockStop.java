/*
 * Stops the client from starting to break any block whose description id has an entry in the
 * "blocks" config, unless that entry allows the block's current state. Each entry maps a property
 * name to an array of value names. An attack passes when, for at least one property of the block,
 * the name of the current value is in that property's array; otherwise it fails.
 */
package dev.jgj52.blockstop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import dev.jgj52.screenapi.util.Config;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockStop implements ClientModInitializer {
    /**
     * Loaded once at client init and shared with the selector screen, which edits and saves this
     * same object.
     */
    public static Config blocks;

    @Override
    public void onInitializeClient() {
        blocks = new Config("blocks", "blockstop");

        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
            BlockState block = world.getBlockState(pos);
            // Config keys are description ids, the same key the selector screen writes.
            String id = block.getBlock().getDescriptionId();

            if (blocks.has(id)) {
                JsonObject unselected = blocks.get(id).getAsJsonObject();

                // Breaking is allowed only if the block's current value of some property is listed as unselected
                boolean pass = false;
                for (Property<?> property : block.getProperties()) {
                    JsonArray arr = unselected.getAsJsonArray(property.getName());
                    if (arr == null) continue;

                    // Finds the value equal (with ==) to the state's current one and turns it into
                    // its serialized name, e.g. "bottom" for a bottom slab's type, so it can be
                    // compared with the stored strings.
                    JsonPrimitive value = property.getAllValues()
                            .filter(val -> val.value() == block.getValue(property))
                            .map(val -> val.property().getName(val.value()))
                            .map(JsonPrimitive::new).toList().getFirst();

                    pass |= arr.contains(value);
                }

                // A listed block that has no properties, or whose current values are in no array,
                // always gets FAIL, which cancels the attack.
                return pass ? InteractionResult.PASS : InteractionResult.FAIL;
            }

            // Blocks without a config entry get normal handling.
            return InteractionResult.PASS;
        });
    }
}
