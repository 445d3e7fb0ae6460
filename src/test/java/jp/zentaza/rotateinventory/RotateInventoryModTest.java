/*
 * Exercises the mod through the stub game and loader. Every test first calls start, which sets the
 * side, makes a new Minecraft, constructs the mod through ModLoadingContext and resets the shared
 * static COMMON config to its defaults. The test then drives input with pressKey or the config
 * screen and reads back inventory slots or drawn text lines. pressR fills the fifth slot of each
 * of the four rows, presses R and reads the same slots back. The cases cover what each side
 * registers, rotation direction by slotLevel and shift, which inventory copy is rotated, and the
 * config screen saving its choices on Done or Esc.
 */
package jp.zentaza.rotateinventory;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.IExtensionPoint.DisplayTest;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.lwjgl.glfw.GLFW;

class RotateInventoryModTest {
    /**
     * COMMON is one static object shared by every test, so start copies the defaults back into it;
     * without that, values set by one test would leak into later ones.
     */
    private static final RotateInventoryMod.Common COMMON = RotateInventoryMod.COMMON;
    private Minecraft mc;

    // The game, the mod as the loader constructs it, the config at its defaults.
    private ModLoadingContext start(Dist dist, boolean singlePlayer) {
        // The side must be set before the mod is constructed, because what gets registered differs
        // by side, as the two registration tests show.
        FMLEnvironment.dist = dist;
        // Each new Minecraft becomes the static instance, with fresh options and inventories, so
        // key mappings and items from earlier tests are gone.
        mc = new Minecraft(singlePlayer);
        ModLoadingContext.construct(RotateInventoryMod::new);
        // A second Common built on a throwaway builder holds only default values, which are then
        // copied field by field into COMMON.
        RotateInventoryMod.Common defaults = new ForgeConfigSpec.Builder().configure(RotateInventoryMod.Common::new).getLeft();
        COMMON.slotLevel.set(defaults.slotLevel.get());
        for (int i = 0; i < 9; ++i) {
            COMMON.rotateSlot(i).set(defaults.rotateSlot(i).get());
        }
        return ModLoadingContext.get();
    }

    private Inventory world() {
        // Finds the server's copy of the local player by UUID in the integrated server's player
        // list; in multiplayer the server is null, so this only works after start with
        // singlePlayer true.
        return mc.m_91092_().m_6846_().m_11259_(mc.f_91074_.m_20148_()).m_150109_();
    }

    // Slots 4, 13, 22 and 31 by item name (air: empty), before and after R.
    private String pressR(Inventory inventory, String items, boolean shift) {
        String[] names = items.split(" ");
        for (int row = 0; row < 4; ++row) {
            // Rows 0 to 3 map to slots 4, 13, 22 and 31, the fifth slot of each row; the word air
            // puts ItemStack.EMPTY there.
            inventory.m_6836_(4 + 9 * row, names[row].equals("air") ? ItemStack.EMPTY : new ItemStack(names[row], 1));
        }
        mc.pressKey(GLFW.GLFW_KEY_R, shift);
        for (int row = 0; row < 4; ++row) {
            names[row] = inventory.m_8020_(4 + 9 * row).item();
        }
        return String.join(" ", names);
    }

    @Test
    void clientLoadRegistersAllAndAcceptsServersWithoutTheMod() {
        ModLoadingContext context = start(Dist.CLIENT, true);
        assertEquals(Set.of(DisplayTest.class, ConfigScreenFactory.class), context.extensionPoints.keySet());
        assertSame(RotateInventoryMod.COMMON_SPEC, context.configs.get(ModConfig.Type.COMMON));
        assertEquals(GLFW.GLFW_KEY_R, mc.f_91066_.keyMappings[0].key);
        DisplayTest test = (DisplayTest) context.extensionPoints.get(DisplayTest.class).get();
        // The display test accepts a null remote version, which Main passes for a server without
        // the mod, as well as "1.0".
        assertTrue(test.remoteVersionTest().test(null, true) && test.remoteVersionTest().test("1.0", true));
    }

    @Test
    void dedicatedServerRegistersOnlyTheDisplayTest() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // What construction logs is read from System.err; err is restored before the assertions so
        // later output goes to the real stream.
        System.setErr(new PrintStream(log, true));
        ModLoadingContext context = start(Dist.DEDICATED_SERVER, false);
        System.setErr(err);
        assertTrue(log.toString().contains("Disabled because not running on the client."));
        assertEquals(Set.of(DisplayTest.class), context.extensionPoints.keySet());
        // On a dedicated server neither a config nor a key mapping is registered.
        assertTrue(context.configs.isEmpty() && mc.f_91066_.keyMappings.length == 0);
    }

    @ParameterizedTest(name = "slotLevel {0}, shift {1}, column on {2}")
    @CsvSource({"0, false, true, d air c a", "1, false, true, d air a c", "2, false, true, d a air c",
        ", false, true, d a air c", "0, true, true, d air c a", "1, true, true, c air d a",
        "2, true, true, air c d a", ", true, false, a air c d"})
    void rCyclesEachColumnOnForwardAndShiftRInReverse(Integer slotLevel, boolean shift, boolean on, String expected) {
        start(Dist.CLIENT, true);
        if (slotLevel != null) {
            COMMON.slotLevel.set(slotLevel);
        }
        // Index 4 is the fifth column, the one pressR fills, shown as Column 5 on the config
        // screen.
        COMMON.rotateSlot(4).set(on);
        assertEquals(expected, pressR(world(), "a air c d", shift));
    }

    @Test
    void singlePlayerRotatesTheServerPlayerAndMultiplayerTheLocalOne() {
        start(Dist.CLIENT, true);
        // Marks the local player's slot 4 so the next assertion can tell which copy R changed.
        mc.f_91074_.m_150109_().m_6836_(4, new ItemStack("a", 1));
        assertEquals("d a b c", pressR(world(), "a b c d", false));
        // The local copy still holds a, so in single player only the server's inventory moved.
        assertEquals("a", mc.f_91074_.m_150109_().m_8020_(4).item());
        start(Dist.CLIENT, false);
        // In multiplayer there is no integrated server, so the local player's own inventory is
        // rotated, in the same order.
        assertEquals("d a b c", pressR(mc.f_91074_.m_150109_(), "a b c d", false));
    }

    // As the mods list's Config button opens it.
    private List<String> openConfig(Screen parent) {
        // The parent is set first so the factory receives it; closing the config screen must
        // return to it, as checked after Done or Esc.
        mc.m_91152_(parent);
        mc.m_91152_(((ConfigScreenFactory) ModLoadingContext.get().extensionPoints.get(ConfigScreenFactory.class).get()).screenFunction().apply(mc, parent));
        PoseStack pose = new PoseStack();
        // Rendering into a fresh PoseStack turns each drawn widget and title into one text line,
        // in draw order.
        mc.screen.m_86412_(pose, 0, 0, 0);
        return pose.lines;
    }

    @ParameterizedTest(name = "close by Done {0}")
    @CsvSource({"true", "false"})
    void configScreenShowsTheConfigAndSavesOnDoneAndEsc(boolean done) throws Exception {
        Language.load("/assets/rotateinventorymod/lang/en_us.json");
        start(Dist.CLIENT, false);
        Screen parent = new Screen(Component.literal("Mods")) {
        };
        List<String> lines = openConfig(parent);
        assertEquals(List.of("Rows: 4 rows", "Column 1: ON", "Column 9: ON", "Rotate Inventory", "[Done]"),
                List.of(lines.get(0), lines.get(1), lines.get(9), lines.get(10), lines.get(11)));
        assertTrue(mc.screen.click("Rows") && mc.screen.click("Column 4"));
        // Still 2 after both clicks: the new choices reach COMMON only when the screen closes.
        assertEquals(2, COMMON.slotLevel.get());
        if (done) {
            mc.screen.click("Done");
        } else {
            mc.pressKey(GLFW.GLFW_KEY_ESCAPE, false);
        }
        assertSame(parent, mc.screen);
        // After closing, the rows choice is 0, which the reopened screen shows as 2 rows, and
        // column 4 is off.
        assertTrue(COMMON.slotLevel.get() == 0 && !COMMON.rotateSlot(3).get());
        lines = openConfig(parent);
        assertEquals(List.of("Rows: 2 rows", "Column 4: OFF"), List.of(lines.get(0), lines.get(4)));
        // With the screen closed the in-game key context is active again, so R is handled.
        mc.m_91152_(null);
        // With two rows, the fifth column swaps slots 4 and 31, giving d b c a; column 4 being off
        // does not touch these slots.
        assertEquals("d b c a", pressR(mc.f_91074_.m_150109_(), "a b c d", false));
    }
}
