package net.minecraft.server.v1_13_R2;

import standin.Compound;

/** Stand-in for the NBTTagCompound of the v1_13_R2 server. */
public class NBTTagCompound extends Compound {
}
