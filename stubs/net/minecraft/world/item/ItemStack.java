// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

public record ItemStack(String item, int count) {
    public static final ItemStack EMPTY = new ItemStack("air", 0);

    @Override
    public String toString() {
        // Prints item*count or -, not the game's format.
        return count == 0 ? "-" : item + "*" + count;
    }
}
