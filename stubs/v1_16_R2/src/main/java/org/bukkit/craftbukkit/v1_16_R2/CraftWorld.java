package org.bukkit.craftbukkit.v1_16_R2;

import net.minecraft.server.v1_16_R2.WorldServer;

import org.bukkit.World;

/** Stand-in for CraftBukkit's CraftWorld of the v1_16_R2 server. */
public class CraftWorld implements World {
    private final WorldServer world = new WorldServer();

    public WorldServer getHandle() {
        return world;
    }
}
