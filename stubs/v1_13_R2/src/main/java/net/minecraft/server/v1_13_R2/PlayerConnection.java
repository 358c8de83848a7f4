package net.minecraft.server.v1_13_R2;

import standin.Connection;

/** Stand-in for the PlayerConnection of the v1_13_R2 server. */
public class PlayerConnection extends Connection<Packet> {
}
