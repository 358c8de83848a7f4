package org.bukkit.craftbukkit.v1_16_R1;

import org.bukkit.Server;

/** Stand-in for CraftBukkit's CraftServer of the v1_16_R1 server; its package names the version. */
public class CraftServer implements Server {
}
