package net.minecraft.server.level;

import net.minecraft.server.network.PlayerConnection;
import net.minecraft.world.entity.Entity;

/**
 * Stand-in for the EntityPlayer of the 1.17 to 1.20 servers. The connection is field b up to 1.19
 * and c from 1.20; the ping is field e up to 1.19, f in 1.20_R1, and the connection's from 1.20_R2.
 */
public class EntityPlayer extends Entity {
    public final PlayerConnection b = new PlayerConnection();
    public final PlayerConnection c = b;
    public int e;
    public int f;
}
