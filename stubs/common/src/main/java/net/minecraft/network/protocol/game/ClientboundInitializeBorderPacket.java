package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.border.WorldBorder;

import standin.BorderPacket;

/** Stand-in for the ClientboundInitializeBorderPacket of the 1.17 to 1.20 servers. */
public class ClientboundInitializeBorderPacket extends BorderPacket implements Packet {

    /**
     * Copies only size and centre; the server's packet also carries lerp and warning values.
     */
    public ClientboundInitializeBorderPacket(WorldBorder border) {
        super(border);
    }
}
