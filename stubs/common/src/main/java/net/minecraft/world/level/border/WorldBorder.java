package net.minecraft.world.level.border;

import net.minecraft.server.level.WorldServer;

import standin.Border;

/** Stand-in for the WorldBorder of the 1.17 to 1.20 servers: 1.17 calls setSize and setCenter, 1.18 on a and c. */
public class WorldBorder extends Border {
    public WorldServer world;

    /** setSize */
    public void a(double size) {
        setSize(size);
    }

    /** setCenter */
    public void c(double x, double z) {
        setCenter(x, z);
    }
}
