package net.minecraft.server.v1_8_R3;

import standin.Border;

/** Stand-in for the WorldBorder of the v1_8_R3 server. */
public class WorldBorder extends Border {
    public WorldServer world;
}
