package org.bukkit.craftbukkit.v1_11_R1;

import net.minecraft.server.v1_11_R1.WorldServer;

import org.bukkit.World;

/** Stand-in for CraftBukkit's CraftWorld of the v1_11_R1 server. */
public class CraftWorld implements World {
    private final WorldServer world = new WorldServer();

    public WorldServer getHandle() {
        return world;
    }
}
