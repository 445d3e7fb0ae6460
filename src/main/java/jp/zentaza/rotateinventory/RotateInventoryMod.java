/*
 * Rotates stacks through rows of the player's inventory on the client, one hotbar column at a
 * time, driven by a key mapping. The static block builds the Common config and its spec together,
 * and the constructor registers them, the config screen factory and the key mapping, but only on
 * the client dist. Common holds the row-count setting and nine per-column switches, which
 * rotateInventory reads on every rotation and ConfigScreen writes back through getConfigOptions
 * and rotateSlot. Rotation itself runs from the key conflict context's isActive, with left shift
 * choosing the reverse direction.
 */
package jp.zentaza.rotateinventory;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.logging.LogUtils;

import java.util.UUID;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.IKeyConflictContext;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.IExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.apache.commons.lang3.tuple.Pair;
import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;

@Mod(RotateInventoryMod.MODID)
public class RotateInventoryMod
{
    public static final String MODID = "rotateinventorymod";
    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();

    public static final Common COMMON;
    public static final ForgeConfigSpec COMMON_SPEC;

    KeyMapping mapping;

    static {
        // COMMON and COMMON_SPEC come from the same configure call, so the values ConfigScreen and
        // rotateInventory read are the ones the registered spec loads.
        Pair<Common, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(Common::new);
        COMMON = specPair.getLeft();
        COMMON_SPEC = specPair.getRight();
    }

    public RotateInventoryMod()
    {
        // Registered before the dist check, so it applies on every side; it reports "ANY" and
        // accepts any remote value.
        ModLoadingContext.get().registerExtensionPoint(IExtensionPoint.DisplayTest.class,
                () -> new IExtensionPoint.DisplayTest(() -> "ANY", (remote, isServer) -> true));

        // Off the client, nothing below runs: no config, config screen, event registration or key
        // mapping.
        if (FMLEnvironment.dist != Dist.CLIENT) {
            LOGGER.info("Disabled because not running on the client.");
            return;
        }
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, RotateInventoryMod.COMMON_SPEC);
        ModLoadingContext.get().registerExtensionPoint(
                ConfigScreenHandler.ConfigScreenFactory.class,
                ConfigScreen::createConfigScreenFactory);
        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);

        // Default key is R in the inventory category; the IN_GAME context given here is replaced
        // on the next statement by the custom one.
        mapping = new KeyMapping("key.rotateinventory.rotateinventory", KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_R, "key.categories.inventory");
        // The rotation is done inside isActive: every call reads left shift at that moment and
        // rotates once, then reports the context active, while conflicts always returns false.
        mapping.setKeyConflictContext(new IKeyConflictContext() {
            @Override
            public boolean isActive() {
                long window = Minecraft.m_91087_().m_91268_().m_85439_();
                boolean shiftDown = InputConstants.m_84830_(window, GLFW.GLFW_KEY_LEFT_SHIFT);
                rotateInventory(shiftDown);
                return true;
            }
            @Override
            public boolean conflicts(IKeyConflictContext iKeyConflictContext) {
                return false;
            }
        });
        // The mapping is registered by constructing a RegisterKeyMappingsEvent over the game
        // instance's f_91066_ field, inside this constructor.
        new RegisterKeyMappingsEvent(Minecraft.m_91087_().f_91066_).register(mapping);
    }

    private Player getPlayer() {
        // When m_257720_ is true, the player is looked up by the local player's UUID through the
        // m_91092_ chain; otherwise the local player f_91074_ itself is used.
        if (Minecraft.m_91087_().m_257720_()) {
            UUID uuid = Minecraft.m_91087_().f_91074_.m_20148_();
            return Minecraft.m_91087_().m_91092_().m_6846_().m_11259_(uuid);
        } else {
            return Minecraft.m_91087_().f_91074_;
        }
    }

    /**
     * Each enabled column i is treated as a cycle over slots i and i+27 plus, depending on
     * slotLevel, i+18 and i+9: level 0 uses two rows, 1 uses three, 2 uses four. The hotbar stack
     * is saved first because slot i is overwritten by the first set, and every later set reads a
     * slot before it is overwritten. Columns whose rotateSlot switch is off are left as they are.
     */
    private void rotateInventory(boolean shiftDown) {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        Player player = getPlayer();
        Inventory inventory = player.m_150109_();
        int slotLevel = COMMON.slotLevel.get();
        // All slot changes and the m_6596_ call happen only when the level's f_46443_ flag is
        // true; the player, inventory and slotLevel are fetched before this check.
        if (level.f_46443_) {
            // Reverse cycle: with slotLevel 2 and stacks A, B, C, D in slots i, i+9, i+18, i+27,
            // the result is B, C, D, A; with slotLevel 0 the two slots just swap.
            if (shiftDown) { // R ボタンとシフトが押されました。インベントリを逆に回転
                for (int i = 0; i < 9; ++i) {
                    if (COMMON.rotateSlot(i).get()) {
                        ItemStack itemStackInHotBar = inventory.m_8020_(i);
                        if (slotLevel == 0) {
                            inventory.m_6836_(i, inventory.m_8020_(i + 27));
                        } else if (slotLevel == 1) {
                            inventory.m_6836_(i, inventory.m_8020_(i + 18));
                        } else if (slotLevel == 2) {
                            inventory.m_6836_(i, inventory.m_8020_(i + 9));
                        }
                        if (slotLevel > 1) {
                            inventory.m_6836_(i + 9, inventory.m_8020_(i + 18));
                        }
                        if (slotLevel > 0) {
                            inventory.m_6836_(i + 18, inventory.m_8020_(i + 27));
                        }
                        inventory.m_6836_(i + 27, itemStackInHotBar);
                    }
                }
            } else {
                // Forward cycle, the inverse of the branch above: with slotLevel 2, A, B, C, D
                // become D, A, B, C; with slotLevel 1 the row at i+9 is skipped, so A, C, D in i,
                // i+18, i+27 become D, A, C.
                for (int i = 0; i < 9; ++i) {
                    if (COMMON.rotateSlot(i).get()) {
                        ItemStack itemStackInHotBar = inventory.m_8020_(i);
                        inventory.m_6836_(i, inventory.m_8020_(i + 27));
                        if (slotLevel == 0) {
                            inventory.m_6836_(i + 27, itemStackInHotBar);
                        } else if (slotLevel > 0) {
                            inventory.m_6836_(i + 27, inventory.m_8020_(i + 18));
                        }
                        if (slotLevel == 1) {
                            inventory.m_6836_(i + 18, itemStackInHotBar);
                        } else if (slotLevel > 0) {
                            inventory.m_6836_(i + 18, inventory.m_8020_(i + 9));
                        }
                        if (slotLevel == 2) {
                            inventory.m_6836_(i + 9, itemStackInHotBar);
                        }
                    }
                }
            }
            // Called once after all columns are moved, not once per column.
            inventory.m_6596_();
        }
    }

    /**
     * Fields behind COMMON_SPEC, all under the rotateinventorymod group. slotLevel is limited by
     * its spec to 0 to 2 with default 2, meaning four rows, and the nine switches default to true,
     * so a fresh config rotates every column.
     */
    static class Common {
        public static final int DEFAULT_SLOT_LEVEL = 2;
        public final ForgeConfigSpec.ConfigValue<Integer> slotLevel;
        public final ForgeConfigSpec.ConfigValue<Boolean> rotateSlot0;
        public final ForgeConfigSpec.ConfigValue<Boolean> rotateSlot1;
        public final ForgeConfigSpec.ConfigValue<Boolean> rotateSlot2;
        public final ForgeConfigSpec.ConfigValue<Boolean> rotateSlot3;
        public final ForgeConfigSpec.ConfigValue<Boolean> rotateSlot4;
        public final ForgeConfigSpec.ConfigValue<Boolean> rotateSlot5;
        public final ForgeConfigSpec.ConfigValue<Boolean> rotateSlot6;
        public final ForgeConfigSpec.ConfigValue<Boolean> rotateSlot7;
        public final ForgeConfigSpec.ConfigValue<Boolean> rotateSlot8;

        public Common(ForgeConfigSpec.Builder builder) {
            builder.push("rotateinventorymod");
            slotLevel = builder.comment("Comment").defineInRange("rotateinventory.slotlines", DEFAULT_SLOT_LEVEL, 0, 2);
            rotateSlot0 = builder.comment("rotateinventory.rotateslot0").define("rotateinventory.rotateslot0", true);
            rotateSlot1 = builder.comment("rotateinventory.rotateslot1").define("rotateinventory.rotateslot1", true);
            rotateSlot2 = builder.comment("rotateinventory.rotateslot2").define("rotateinventory.rotateslot2", true);
            rotateSlot3 = builder.comment("rotateinventory.rotateslot3").define("rotateinventory.rotateslot3", true);
            rotateSlot4 = builder.comment("rotateinventory.rotateslot4").define("rotateinventory.rotateslot4", true);
            rotateSlot5 = builder.comment("rotateinventory.rotateslot5").define("rotateinventory.rotateslot5", true);
            rotateSlot6 = builder.comment("rotateinventory.rotateslot6").define("rotateinventory.rotateslot6", true);
            rotateSlot7 = builder.comment("rotateinventory.rotateslot7").define("rotateinventory.rotateslot7", true);
            rotateSlot8 = builder.comment("rotateinventory.rotateslot8").define("rotateinventory.rotateslot8", true);
            builder.pop();
        }

        /**
         * Maps a column index to its switch; default shares case 0, so any n outside 0 to 8, such
         * as 9 or -1, returns rotateSlot0.
         */
        public ForgeConfigSpec.ConfigValue<Boolean> rotateSlot(int n) {
            switch(n) {
                default:
                case 0: return rotateSlot0;
                case 1: return rotateSlot1;
                case 2: return rotateSlot2;
                case 3: return rotateSlot3;
                case 4: return rotateSlot4;
                case 5: return rotateSlot5;
                case 6: return rotateSlot6;
                case 7: return rotateSlot7;
                case 8: return rotateSlot8;
            }
        }
    }


    /**
     * Builds nine fresh options on every call, each seeded from the current switch value; index i
     * must stay paired with rotateSlot(i), because ConfigScreen.save writes optSlots[i] back
     * through rotateSlot(i).
     */
    public static OptionInstance<?>[] getConfigOptions() {
        OptionInstance<?>[] options = new OptionInstance[9];
        options[0] = OptionInstance.m_231525_("rotateinventory.configGui.slot0", RotateInventoryMod.COMMON.rotateSlot0.get());
        options[1] = OptionInstance.m_231525_("rotateinventory.configGui.slot1", RotateInventoryMod.COMMON.rotateSlot1.get());
        options[2] = OptionInstance.m_231525_("rotateinventory.configGui.slot2", RotateInventoryMod.COMMON.rotateSlot2.get());
        options[3] = OptionInstance.m_231525_("rotateinventory.configGui.slot3", RotateInventoryMod.COMMON.rotateSlot3.get());
        options[4] = OptionInstance.m_231525_("rotateinventory.configGui.slot4", RotateInventoryMod.COMMON.rotateSlot4.get());
        options[5] = OptionInstance.m_231525_("rotateinventory.configGui.slot5", RotateInventoryMod.COMMON.rotateSlot5.get());
        options[6] = OptionInstance.m_231525_("rotateinventory.configGui.slot6", RotateInventoryMod.COMMON.rotateSlot6.get());
        options[7] = OptionInstance.m_231525_("rotateinventory.configGui.slot7", RotateInventoryMod.COMMON.rotateSlot7.get());
        options[8] = OptionInstance.m_231525_("rotateinventory.configGui.slot8", RotateInventoryMod.COMMON.rotateSlot8.get());
        return options;
    }
}
