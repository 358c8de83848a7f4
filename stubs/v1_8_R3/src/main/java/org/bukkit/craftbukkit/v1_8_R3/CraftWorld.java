package org.bukkit.craftbukkit.v1_8_R3;

import net.minecraft.server.v1_8_R3.WorldServer;

import org.bukkit.World;

/** Stand-in for CraftBukkit's CraftWorld of the v1_8_R3 server. */
public class CraftWorld implements World {
    /**
     * Each stub world makes its own empty WorldServer; CraftBukkit wraps the server's loaded
     * world.
     */
    private final WorldServer world = new WorldServer();

    public WorldServer getHandle() {
        return world;
    }
}
