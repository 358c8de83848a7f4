package net.minecraft.server.level;

/** Stand-in for the WorldServer of the 1.17 to 1.20 servers. */
public class WorldServer {

    public WorldServer getMinecraftWorld() {
        return this;
    }
}
