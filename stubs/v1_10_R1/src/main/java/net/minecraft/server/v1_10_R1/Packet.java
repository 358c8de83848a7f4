package net.minecraft.server.v1_10_R1;

/** Stand-in for the Packet of the v1_10_R1 server. */
public interface Packet {
}
