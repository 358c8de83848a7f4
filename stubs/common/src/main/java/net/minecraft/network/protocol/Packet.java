package net.minecraft.network.protocol;

/** Stand-in for the Packet of the 1.17 to 1.20 servers. */
public interface Packet {
}
