package net.minecraft.server.v1_15_R1;

/** Stand-in for the Packet of the v1_15_R1 server. */
public interface Packet {
}
