// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import java.util.UUID;

public record Player(UUID m_20148_, Inventory m_150109_) {
}
