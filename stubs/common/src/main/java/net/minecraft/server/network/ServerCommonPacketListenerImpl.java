package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;

import standin.Connection;

/** Stand-in for the ServerCommonPacketListenerImpl of the 1.20_R2 and 1.20_R3 servers, which holds the player's latency. */
public class ServerCommonPacketListenerImpl extends Connection<Packet> {
    private int i;

    /**
     * Always 0 in this stub; the server's latency follows the player's keep-alive replies.
     */
    public int latency() {
        return i;
    }
}
