// Stand-in for the game's ClientLevel.
package net.minecraft.client.multiplayer;

public class ClientLevel {
    public final boolean f_46443_ = true;
}
