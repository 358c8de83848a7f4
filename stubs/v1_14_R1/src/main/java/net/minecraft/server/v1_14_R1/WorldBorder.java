package net.minecraft.server.v1_14_R1;

import standin.Border;

/** Stand-in for the WorldBorder of the v1_14_R1 server. */
public class WorldBorder extends Border {
    public WorldServer world;
}
