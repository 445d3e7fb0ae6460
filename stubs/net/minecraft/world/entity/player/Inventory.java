// Stand-in for the game's Inventory.
package net.minecraft.world.entity.player;

import java.util.Collections;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    /**
     * Only 36 slots here, with no armor or offhand slots as in the game.
     */
    private final ItemStack[] slots = Collections.nCopies(36, ItemStack.EMPTY).toArray(new ItemStack[0]);
    public int changes;

    public ItemStack m_8020_(int slot) {
        return slots[slot];
    }

    public void m_6836_(int slot, ItemStack stack) {
        slots[slot] = stack;
    }

    public void m_6596_() {
        changes++;
    }
}
