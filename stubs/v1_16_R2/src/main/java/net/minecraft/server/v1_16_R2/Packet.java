package net.minecraft.server.v1_16_R2;

/** Stand-in for the Packet of the v1_16_R2 server. */
public interface Packet {
}
