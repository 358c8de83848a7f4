package net.minecraft.server.v1_10_R1;

/** Stand-in for the EntityPlayer of the v1_10_R1 server. */
public class EntityPlayer extends Entity {
    public final PlayerConnection playerConnection = new PlayerConnection();
    public int ping;
}
