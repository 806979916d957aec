package dev.jgj52.blockstop;

import static net.minecraft.client.main.Main.command;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;

import dev.jgj52.screenapi.widget.ItemWidget;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Rows: stone at y 70, oak_log 98 (its arrow at x 305), furnace 126, wheat 154; oak_log's values x, y, z at 133, 155, 177.
class BlockStopTest {
    private static final Path BLOCKS = Path.of("config/blockstop/blocks.json");
    private final Minecraft mc = Minecraft.getInstance();

    @BeforeEach
    void start() throws Exception {
        // Every test starts from an empty object, so entries saved by an earlier test do not carry
        // over.
        startWith("{}");
    }

    private static void startWith(String blocks) throws Exception {
        // The file is written before Main.load, so the entrypoints that load creates see this
        // content.
        Files.createDirectories(BLOCKS.getParent());
        Files.writeString(BLOCKS, blocks);
        Main.load();
    }

    private static void assertSaved(String blocks) throws Exception {
        // Both sides are parsed, so quoting and object key order do not matter. JsonParser reads
        // leniently, which is why single-quoted test strings parse. JSON arrays still compare in
        // order.
        assertEquals(JsonParser.parseString(blocks), JsonParser.parseString(Files.readString(BLOCKS)));
    }

    private List<ItemWidget> rows() {
        // Rows are returned in the order the screen added them, hidden ones included, so indexes
        // stay fixed while the filter changes. This throws if no screen is open.
        return mc.screen.children().stream().filter(ItemWidget.class::isInstance).map(ItemWidget.class::cast).toList();
    }

    private List<String> shown() {
        // getName falls back to the bare key when no translation is loaded, so cutting the 16
        // characters of "block.minecraft." leaves, for example, "oak_log".
        return rows().stream().filter(row -> row.visible).map(row -> row.getName().getString().substring(16)).toList();
    }

    @Test
    void loadOpensBlocksAndFindsBothEntrypoints() throws Exception {
        startWith("{'block.minecraft.stone': {}}");
        // The attack command returns the name of the InteractionResult from the attack event.
        assertEquals("FAIL", command("attack stone"));
        // The config command returns the drawn frame, one text or fill line per drawn element.
        assertTrue(command("config").contains("Blocks that can't be mined"));
    }

    @Test
    void attackIsCancelledUnlessTheCurrentValueIsUnselected() throws Exception {
        startWith("{'block.minecraft.oak_log': {'axis': ['x']}}");
        // With axis listed as ['x'], an oak_log with axis=x passes and axis=y is cancelled. Stone
        // has no entry at all and passes.
        assertEquals("PASS", command("attack oak_log axis=x"));
        assertEquals("FAIL", command("attack oak_log axis=y"));
        assertEquals("PASS", command("attack stone"));
    }

    @Test
    void entriesWithoutAMatchAreCancelledAndAnyPropertyMayMatch() throws Exception {
        // An empty object or an empty value list matches nothing, so stone and wheat fail. The
        // furnace passes only when one listed property has its current value, here lit=true; with
        // its default values it fails.
        startWith("{'block.minecraft.stone': {}, 'block.minecraft.wheat': {}, 'block.minecraft.furnace': {'facing': [], 'lit': ['true']}}");
        assertEquals("FAIL", command("attack stone"));
        assertEquals("FAIL", command("attack wheat"));
        assertEquals("PASS", command("attack furnace lit=true"));
        assertEquals("FAIL", command("attack furnace"));
    }

    @Test
    void screenListsBreakableBlocksWithSavedOnesSelected() throws Exception {
        startWith("{'block.minecraft.furnace': {}}");
        String frame = command("config");
        assertTrue(frame.contains("Blocks that can't be mined") && frame.contains("Search...") && frame.contains("Show: all"));
        // Of the twelve registry blocks only these four are listed, in registry order.
        assertEquals(List.of("stone", "oak_log", "furnace", "wheat"), shown());
        assertEquals(List.of(false, false, true, false), rows().stream().map(ItemWidget::isSelected).toList());
    }

    @Test
    void searchIgnoresCase() {
        command("config");
        // Typing sets the text box value to "LOG", which still finds oak_log.
        command("type LOG");
        assertEquals(List.of("oak_log"), shown());
    }

    @Test
    void filterCyclesAndKeepsTheSearch() throws Exception {
        startWith("{'block.minecraft.stone': {}, 'block.minecraft.furnace': {}}");
        command("config");
        // The button at 20, 20 cycles all, then selected, then unselected, then back to all.
        assertTrue(command("click 20 20").contains("Show: selected"));
        assertEquals(List.of("stone", "furnace"), shown());
        // Index 2 is the furnace. The hidden oak_log leaves no gap, so the furnace moves up from
        // 126 to 98.
        assertEquals(98, rows().get(2).getY());
        assertTrue(command("click 20 20").contains("Show: unselected"));
        assertEquals(List.of("oak_log", "wheat"), shown());
        // The search and the filter apply together: of oak_log and wheat, only oak_log contains
        // "_".
        command("type _");
        assertEquals(List.of("oak_log"), shown());
        assertTrue(command("click 20 20").contains("Show: all"));
    }

    @Test
    void rowClicksSaveAndRemoveEntries() throws Exception {
        command("config");
        // Rows are 28 px apart from y 70, so y 80 hits stone and y 105 hits oak_log. A block with
        // properties is saved with each property's list empty.
        command("click 200 80");
        command("click 200 105");
        assertSaved("{'block.minecraft.stone': {}, 'block.minecraft.oak_log': {'axis': []}}");
        command("click 200 80");
        assertSaved("{'block.minecraft.oak_log': {'axis': []}}");
    }

    @Test
    void arrowsExpandAndFoldARow() {
        command("config");
        // The arrow is at x 305 on the oak_log row. Expanding shows its values and pushes the
        // furnace from 126 down to 209.
        assertTrue(command("click 310 105").contains("axis"));
        assertEquals(126 + 83, rows().get(2).getY());
        assertFalse(command("click 310 105").contains("axis"));
        assertEquals(126, rows().get(2).getY());
    }

    @Test
    void valueTogglesAreKeptOnceTheBlockIsSelected() throws Exception {
        command("config");
        command("click 310 105");
        // Toggling the x value at y 140 (its row starts at 133) while oak_log is unselected saves
        // nothing.
        command("click 200 140");
        assertSaved("{}");
        // Selecting oak_log then saves the earlier x toggle as well.
        command("click 200 110");
        assertSaved("{'block.minecraft.oak_log': {'axis': ['x']}}");
        // y 160 is the y value's row, at 155; it is appended after x.
        command("click 200 160");
        assertSaved("{'block.minecraft.oak_log': {'axis': ['x', 'y']}}");
    }

    @Test
    void wheelScrollsAllButTheFilterButton() {
        command("config");
        // One notch down moves the rows by 40, from 70 to 30, while the fixed filter button stays
        // under 20, 20.
        command("scroll -1");
        assertEquals(30, rows().get(0).getY());
        assertTrue(command("click 20 20").contains("Show: selected"));
        // The offset is clamped at 0: -40 plus three notches of 40 gives 80, capped to 0, so the
        // rows return to 70.
        command("scroll 3");
        assertEquals(70, rows().get(0).getY());
    }

    @Test
    void escapeReturnsToTheParent() {
        command("config");
        Screen parent = mc.screen;
        // The second config screen gets the first as its parent.
        command("config");
        command("close");
        // setScreen re-runs init on the parent, which rebuilds its rows at their start positions.
        assertSame(parent, mc.screen);
        assertEquals(70, rows().get(0).getY());
    }

    @Test
    void choicesAreReadAgainAtTheNextStart() throws Exception {
        command("config");
        command("click 200 80");
        // Reloading creates the entrypoints again, so the stone choice comes back only from the
        // saved file.
        Main.load();
        assertEquals("FAIL", command("attack stone"));
        command("config");
        assertTrue(rows().get(0).isSelected());
    }
}
