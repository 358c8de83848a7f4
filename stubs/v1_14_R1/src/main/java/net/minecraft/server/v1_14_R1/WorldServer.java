package net.minecraft.server.v1_14_R1;

/** Stand-in for the WorldServer of the v1_14_R1 server. */
public class WorldServer {
}
