package net.minecraft.server.v1_13_R2;

import standin.BorderPacket;

/** Stand-in for the PacketPlayOutWorldBorder of the v1_13_R2 server. */
public class PacketPlayOutWorldBorder extends BorderPacket implements Packet {
    public final EnumWorldBorderAction action;

    public PacketPlayOutWorldBorder(WorldBorder border, EnumWorldBorderAction action) {
        super(border);
        this.action = action;
    }

    /**
     * Only INITIALIZE here; the server's enum holds further border actions.
     */
    public enum EnumWorldBorderAction {
        INITIALIZE
    }
}
