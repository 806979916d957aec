// Stand-in of the game's start: loads the mod from fabric.mod.json as Fabric would, then takes typed commands.
package net.minecraft.client.main;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;
import java.util.NoSuchElementException;
import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Main {
    private static final Minecraft mc = Minecraft.getInstance();
    private static final Level level = new Level();
    private static ModMenuApi modMenu;
    private static int mouseX, mouseY;

    public static void main(String[] args) throws Exception {
        load();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) System.out.println(command(in.nextLine()));
    }

    public static void load() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        // Only the mod's own en_us file is loaded. The game merges the language files of every
        // loaded mod and resource pack.
        read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet().forEach(e -> Language.TRANSLATIONS.put(e.getKey(), e.getValue().getAsString()));
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Fabric also accepts entrypoints written as objects with a value and adapter, or as
        // Class::member references. Here each must be a plain class name with a no-argument
        // constructor.
        for (var client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(client.getAsString())).onInitializeClient();
        modMenu = (ModMenuApi) create(entrypoints.getAsJsonArray("modmenu").get(0).getAsString());
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Main.class.getClassLoader().getResourceAsStream(resource))).getAsJsonObject();
    }

    private static Object create(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    public static String command(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].matches("click|scroll|type|close") && mc.screen == null) return "no screen";
        try {
            switch (words[0]) {
                case "attack" -> {
                    BlockState state = BuiltInRegistries.BLOCK.stream().filter(block -> block.getDescriptionId().equals("block.minecraft." + words[1])).findFirst().orElseThrow().defaultBlockState();
                    for (int i = 2; i < words.length; i++) {
                        String[] pair = words[i].split("=");
                        Property<?> property = state.getProperties().stream().filter(p -> p.getName().equals(pair[0])).findFirst().orElseThrow();
                        Object value = property.getAllValues().filter(v -> v.property().getName(v.value()).equals(pair[1])).findFirst().orElseThrow().value();
                        state = state.setValue(property, value);
                    }
                    BlockPos pos = new BlockPos(0, 64, 0);
                    level.setBlock(pos, state);
                    return AttackBlockCallback.EVENT.invoker().interact(new Player(), level, InteractionHand.MAIN_HAND, pos, Direction.UP).name();
                }
                case "config" -> mc.setScreen(modMenu.getModConfigScreenFactory().create(mc.screen));
                case "click" -> mc.screen.mouseClicked(new MouseButtonEvent(mouseX = Integer.parseInt(words[1]), mouseY = Integer.parseInt(words[2]), 0), false);
                case "scroll" -> mc.screen.mouseScrolled(mouseX, mouseY, 0, Double.parseDouble(words[1]));
                case "type" -> {
                    for (var widget : mc.screen.children()) if (widget instanceof EditBox box) box.setValue(line.trim().substring(4).trim());
                }
                case "close" -> mc.screen.onClose();
                default -> throw new NoSuchElementException();
            }
        } catch (IndexOutOfBoundsException | NoSuchElementException | NumberFormatException e) {
            return "commands: attack <block> [property=value ...], config, click <x> <y>, scroll <notches>, type <text>, close";
        }
        if (mc.screen == null) return "no screen";
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        mc.screen.extractRenderState(graphics, mouseX, mouseY, 0);
        return String.join("\n", graphics.lines);
    }
}
