package org.bukkit;

import java.util.logging.Logger;

/** Stand-in for Bukkit's Server, which each version's CraftServer implements. */
public interface Server {

    default Logger getLogger() {
        return Logger.getLogger("Minecraft");
    }
}
