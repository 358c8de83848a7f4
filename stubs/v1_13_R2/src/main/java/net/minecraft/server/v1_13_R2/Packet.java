package net.minecraft.server.v1_13_R2;

/** Stand-in for the Packet of the v1_13_R2 server. */
public interface Packet {
}
