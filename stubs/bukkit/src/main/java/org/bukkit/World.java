package org.bukkit;

/** Stand-in for Bukkit's World, which each version's CraftWorld implements. */
public interface World {
}
