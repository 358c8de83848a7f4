package org.bukkit.craftbukkit.v1_9_R2;

import org.bukkit.Server;

/** Stand-in for CraftBukkit's CraftServer of the v1_9_R2 server; its package names the version. */
public class CraftServer implements Server {
}
