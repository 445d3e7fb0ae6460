// Stand-in for the loader's KeyConflictContext.
package net.minecraftforge.client.settings;

import net.minecraft.client.Minecraft;

public enum KeyConflictContext implements IKeyConflictContext {
    IN_GAME;

    public boolean isActive() {
        return Minecraft.m_91087_().screen == null;
    }

    public boolean conflicts(IKeyConflictContext other) {
        return this == other;
    }
}
