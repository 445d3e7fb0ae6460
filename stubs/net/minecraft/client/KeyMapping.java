// Stand-in for the game's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraftforge.client.settings.IKeyConflictContext;

public class KeyMapping {
    public final String name;
    public final int key;
    public IKeyConflictContext context;
    public int clicks;

    /**
     * The type and category arguments are dropped here, while the game keeps both.
     */
    public KeyMapping(String name, IKeyConflictContext context, InputConstants.Type type, int key, String category) {
        this.name = name;
        this.context = context;
        this.key = key;
    }

    public void setKeyConflictContext(IKeyConflictContext context) {
        this.context = context;
    }
}
