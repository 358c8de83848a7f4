package net.minecraft.server.v1_8_R3;

/** Stand-in for the WorldServer of the v1_8_R3 server. */
public class WorldServer {
}
