package net.minecraft.server.v1_8_R3;

import standin.Connection;

/** Stand-in for the PlayerConnection of the v1_8_R3 server. */
public class PlayerConnection extends Connection<Packet> {
}
