package net.minecraft.server.v1_9_R2;

/** Stand-in for the WorldServer of the v1_9_R2 server. */
public class WorldServer {
}
