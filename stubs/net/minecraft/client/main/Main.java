// Does the host's part: starts the game, constructs the mod as the loader does, passes input in.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.Arrays;
import java.util.Scanner;
import jp.zentaza.rotateinventory.RotateInventoryMod;
import net.minecraft.client.Minecraft;
import net.minecraft.locale.Language;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.fml.IExtensionPoint.DisplayTest;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.lwjgl.glfw.GLFW;

public class Main {
    /**
     * Unlike the game's entry point, this takes a mode word (client, server or multiplayer) and
     * then runs a text loop over stdin, reprinting the open screen or the inventory after each
     * command.
     */
    public static void main(String[] args) throws Exception {
        String mode = args.length > 0 ? args[0] : "client";
        FMLEnvironment.dist = mode.equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        Minecraft mc = new Minecraft(mode.equals("client"));
        Language.load("/assets/rotateinventorymod/lang/en_us.json");
        ModLoadingContext.construct(RotateInventoryMod::new);
        ModLoadingContext context = ModLoadingContext.get();
        System.out.println("Registered: " + context.extensionPoints.keySet().stream().map(Class::getSimpleName).toList()
                + ", configs " + context.configs.keySet() + ", key mappings "
                + Arrays.stream(mc.f_91066_.keyMappings).map(k -> Language.get(k.name) + "=" + (char) k.key).toList());
        if (mode.equals("multiplayer")) {
            // A server without the mod is imitated by passing null as its version.
            boolean joins = ((DisplayTest) context.extensionPoints.get(DisplayTest.class).get()).remoteVersionTest().test(null, true);
            System.out.println("Server lacks the mod: display test " + (joins ? "accepts, joined." : "refuses."));
            if (!joins) {
                return;
            }
        }
        if (FMLEnvironment.dist != Dist.CLIENT) {
            return;
        }
        Inventory inventory = (mc.m_257720_() ? mc.m_91092_().m_6846_().m_11259_(mc.f_91074_.m_20148_()) : mc.f_91074_).m_150109_();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            Scanner words = new Scanner(in.nextLine());
            try {
                switch (words.next()) {
                    case "put" -> inventory.m_6836_(words.nextInt(), new ItemStack(words.next(), words.nextInt()));
                    case "press" -> {
                        String key = words.next().toLowerCase();
                        String name = key.replace("shift+", "");
                        mc.pressKey(name.equals("escape") ? GLFW.GLFW_KEY_ESCAPE : Character.toUpperCase(name.charAt(0)), !name.equals(key));
                    }
                    case "config" -> mc.m_91152_(((ConfigScreenFactory) context.extensionPoints.get(ConfigScreenFactory.class).get()).screenFunction().apply(mc, mc.screen));
                    case "click" -> mc.screen.click(words.nextLine().trim());
                    default -> throw new IllegalArgumentException();
                }
            } catch (RuntimeException e) {
                System.out.println("put SLOT ITEM COUNT | press KEY | press shift+KEY | config | click CAPTION");
            }
            PoseStack pose = new PoseStack();
            if (mc.screen != null) {
                mc.screen.m_86412_(pose, 0, 0, 0);
            } else {
                for (int row : new int[] {9, 18, 27, 0}) {
                    String text = "";
                    for (int slot = row; slot < row + 9; ++slot) {
                        text += String.format("%-10s", inventory.m_8020_(slot));
                    }
                    pose.lines.add(text.stripTrailing());
                }
            }
            pose.lines.forEach(System.out::println);
        }
    }
}
