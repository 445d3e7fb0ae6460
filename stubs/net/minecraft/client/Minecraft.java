// Stand-in for the game client: made by the host before any mod is constructed.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Window;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import org.lwjgl.glfw.GLFW;

public class Minecraft {
    private static Minecraft instance;
    public final Options f_91066_ = new Options();
    public final Player f_91074_ = new Player(UUID.randomUUID(), new Inventory());
    public final ClientLevel f_91073_ = new ClientLevel();
    private final Window window = new Window(1L, 427, 240);
    private final IntegratedServer server;
    public Screen screen;

    public Minecraft(boolean singlePlayer) {
        Player world = new Player(f_91074_.m_20148_(), new Inventory());
        server = singlePlayer ? new IntegratedServer(new IntegratedServer.PlayerList(Map.of(world.m_20148_(), world))) : null;
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public Window m_91268_() {
        return window;
    }

    public boolean m_257720_() {
        return server != null;
    }

    public IntegratedServer m_91092_() {
        return server;
    }

    public void m_91152_(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, window.width(), window.height());
        }
    }

    /**
     * Not part of the game's Minecraft: with a screen open it handles only Escape, otherwise it
     * holds shift if asked and adds a click to each active mapping bound to the key.
     */
    public void pressKey(int key, boolean shift) {
        if (screen != null) {
            if (key == GLFW.GLFW_KEY_ESCAPE) {
                screen.m_7379_();
            }
            return;
        }
        if (shift) {
            InputConstants.HELD.put(window.m_85439_(), Set.of(GLFW.GLFW_KEY_LEFT_SHIFT));
        }
        for (KeyMapping mapping : f_91066_.keyMappings) {
            if (mapping.key == key && mapping.context.isActive()) {
                mapping.clicks++;
            }
        }
        InputConstants.HELD.clear();
    }
}
