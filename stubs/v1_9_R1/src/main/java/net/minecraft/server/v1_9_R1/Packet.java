package net.minecraft.server.v1_9_R1;

/** Stand-in for the Packet of the v1_9_R1 server. */
public interface Packet {
}
