package net.minecraft.server.v1_8_R3;

import standin.Compound;

/** Stand-in for the NBTTagCompound of the v1_8_R3 server. */
public class NBTTagCompound extends Compound {
}
