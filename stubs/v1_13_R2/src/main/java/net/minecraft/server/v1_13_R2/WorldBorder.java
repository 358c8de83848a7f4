package net.minecraft.server.v1_13_R2;

import standin.Border;

/** Stand-in for the WorldBorder of the v1_13_R2 server. */
public class WorldBorder extends Border {
    public WorldServer world;
}
