package net.minecraft.server.v1_16_R1;

import standin.Connection;

/** Stand-in for the PlayerConnection of the v1_16_R1 server. */
public class PlayerConnection extends Connection<Packet> {
}
