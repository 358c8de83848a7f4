package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;

/** Stand-in for the PlayerConnection of the 1.17 to 1.20 servers: 1.17 sends through sendPacket, 1.18 on through a. */
public class PlayerConnection extends ServerCommonPacketListenerImpl {

    /** sendPacket */
    public void a(Packet packet) {
        sendPacket(packet);
    }
}
