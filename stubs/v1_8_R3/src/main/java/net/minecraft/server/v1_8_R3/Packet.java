package net.minecraft.server.v1_8_R3;

/** Stand-in for the Packet of the v1_8_R3 server. */
public interface Packet {
}
