package net.minecraft.server.v1_16_R3;

/** Stand-in for the EntityPlayer of the v1_16_R3 server. */
public class EntityPlayer extends Entity {
    public final PlayerConnection playerConnection = new PlayerConnection();
    public int ping;
}
