/*
 * Gives Mod Menu the block selector as this mod's config screen; the screen that was showing
 * becomes its parent and is restored on close.
 */
package dev.jgj52.blockstop.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.jgj52.blockstop.screen.BlockSelectorScreen;

public class ModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return BlockSelectorScreen::new;
    }
}
