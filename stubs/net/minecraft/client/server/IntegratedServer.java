// Stand-in for the game's integrated server: its player list holds the world's copy of the player.
package net.minecraft.client.server;

import java.util.Map;
import java.util.UUID;
import net.minecraft.world.entity.player.Player;

public record IntegratedServer(PlayerList m_6846_) {
    public record PlayerList(Map<UUID, Player> players) {
        public Player m_11259_(UUID uuid) {
            return players.get(uuid);
        }
    }
}
