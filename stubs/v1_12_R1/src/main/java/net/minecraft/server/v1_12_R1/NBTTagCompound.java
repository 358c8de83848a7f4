package net.minecraft.server.v1_12_R1;

import standin.Compound;

/** Stand-in for the NBTTagCompound of the v1_12_R1 server. */
public class NBTTagCompound extends Compound {
}
