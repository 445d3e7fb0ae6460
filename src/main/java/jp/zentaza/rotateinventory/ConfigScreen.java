/*
 * Shows a settings screen for the rotation config, with one enum choice for how many inventory
 * rows take part and nine on/off toggles, one per hotbar column. The enum option is seeded from
 * slotLevel when the screen object is built, while the toggles are fetched from
 * RotateInventoryMod.getConfigOptions when m_7856_ runs. Edits stay in the option objects until
 * save copies them into RotateInventoryMod.COMMON. Both the done button and m_7379_ call save
 * before passing lastScreen to m_91152_.
 */
package jp.zentaza.rotateinventory;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.function.IntFunction;

import net.minecraft.client.OptionInstance;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.util.ByIdMap;
import net.minecraft.util.OptionEnum;
import net.minecraftforge.client.ConfigScreenHandler;

public class ConfigScreen extends Screen {
    protected final Screen lastScreen;
    private OptionsList list;
    /**
     * Null until m_7856_ fills it; save indexes it 0 to 8 and casts each value to Boolean, so it
     * must come from getConfigOptions in rotateSlot order.
     */
    OptionInstance<?>[] optSlots;

    protected ConfigScreen(Screen lastScreen) {
        super(Component.m_237115_("rotateinventory.configGui.title"));
        this.lastScreen = lastScreen;
    }

    protected void m_7856_() {
        optSlots = RotateInventoryMod.getConfigOptions();

        // The list runs from y 32 down to 32 pixels above the bottom, in 25-pixel rows; the button
        // below sits in that bottom strip, 200 wide and centered, e.g. x 100 when the width is
        // 400.
        list = new OptionsList(this.f_96541_, this.f_96543_, this.f_96544_, 32, this.f_96544_ - 32, 25);
        list.m_232528_(inventoryLine);
        list.m_232533_(optSlots);
        this.m_7787_(list);

        this.m_142416_(Button.m_253074_(CommonComponents.f_130655_, (button) -> {
            save();
            this.f_96541_.m_91152_(this.lastScreen);
        }).m_252987_(this.f_96543_ / 2 - 100, this.f_96544_ - 27, 200, 20).m_253136_());

    }

    public void m_7379_() {
        this.save();
        this.f_96541_.m_91152_(this.lastScreen);
    }
    protected void save() {
        // The enum id 0, 1 or 2 is stored directly, matching the 0 to 2 range slotLevel is defined
        // with.
        RotateInventoryMod.COMMON.slotLevel.set(inventoryLine.m_231551_().m_35965_());
        for (int i = 0; i < 9; ++i) {
            RotateInventoryMod.COMMON.rotateSlot(i).set((Boolean)optSlots[i].m_231551_());
        }
    }

    @Override
    public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        this.m_7333_(poseStack);
        this.list.m_86412_(poseStack, mouseX, mouseY, partialTick);
        // The title and super's widgets are drawn after the list, so they end up over it.
        m_93215_(poseStack, this.f_96547_, this.f_96539_, this.f_96543_ / 2, 20, 0xFFFFFF);
        super.m_86412_(poseStack, mouseX, mouseY, partialTick);
    }

    public static ConfigScreenHandler.ConfigScreenFactory createConfigScreenFactory() {
        return new ConfigScreenHandler.ConfigScreenFactory((minecraft, screen) -> {
            return new ConfigScreen(screen);
        });
    }

    // ROTATE INVENTORY LINES
    private int getRotateLineID() {
        return RotateInventoryMod.COMMON.slotLevel.get();
    }

    /**
     * Ids 0, 1 and 2 are the slotLevel values, for which rotateInventory moves two, three or four
     * rows respectively.
     */
    public enum InventoryLine implements OptionEnum {
        LINE2(0, "rotateinventory.configGui.lines2"),
        LINE3(1, "rotateinventory.configGui.lines3"),
        LINE4(2, "rotateinventory.configGui.lines4");

        private final int id;
        private final String key;

        private static final IntFunction<InventoryLine> BY_ID = ByIdMap.m_262839_(InventoryLine::m_35965_, values(), ByIdMap.OutOfBoundsStrategy.WRAP);

        private InventoryLine(int id, String key) {
            this.id = id;
            this.key = key;
        }

        public int m_35965_() {
            return this.id;
        }

        public String m_35968_() {
            return this.key;
        }

        public static InventoryLine byId(int id) {
            return BY_ID.apply(id);
        }
    }

    /**
     * Seeded once, when the screen object is created, from the stored slotLevel; the change
     * callback is empty, so a pick persists only through save. The codec converts between the int
     * id and the constant via byId and m_35965_.
     */
    private final OptionInstance<InventoryLine> inventoryLine = new OptionInstance<>(
            "rotateinventory.configGui.lines",
            OptionInstance.m_231498_(),
            OptionInstance.m_231546_(),
            new OptionInstance.Enum<>(Arrays.asList(InventoryLine.values()), Codec.INT.xmap(InventoryLine::byId, InventoryLine::m_35965_)),
            InventoryLine.byId(this.getRotateLineID()), value -> {
    });

}
