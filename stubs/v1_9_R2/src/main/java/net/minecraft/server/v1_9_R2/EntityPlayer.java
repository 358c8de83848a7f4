package net.minecraft.server.v1_9_R2;

/** Stand-in for the EntityPlayer of the v1_9_R2 server. */
public class EntityPlayer extends Entity {
    public final PlayerConnection playerConnection = new PlayerConnection();
    public int ping;
}
