/*
 * Cancels client-side attacks on blocks whose description id is listed in the "blocks" array of
 * the blockstop config.
 */
package dev.jgj52.blockstop.client;

import com.google.gson.JsonElement;

import dev.jgj52.screenapi.util.Config;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.block.state.BlockState;

public class BlockStopClient implements ClientModInitializer {
    /**
     * Null until onInitializeClient assigns it.
     */
    public static Config config;

    @Override
    public void onInitializeClient() {

        config = new Config("config", "blockstop");

        // Cancel attacks on any block whose description id is listed in the config
        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {

            BlockState block = world.getBlockState(pos);

            // Rebuilt on every attack; Gson throws if the entry is not an array of strings.
            List<String> blocks = config.get("blocks").getAsJsonArray().asList().stream().map(JsonElement::getAsString).toList();

            // Exact match, e.g. "block.minecraft.stone"; PASS defers to other handlers and
            // vanilla.
            if (blocks.contains(block.getBlock().getDescriptionId())) { return InteractionResult.FAIL; }
            return InteractionResult.PASS;
        });

    }
}
