package org.bukkit;

import java.util.logging.Logger;

/** Stand-in for Bukkit's static entry point: the running server. */
public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    /** Sets the running server; the host does this once, a test whenever it needs another. */
    public static void setServer(Server server) {
        // Real Bukkit throws if reset.
        Bukkit.server = server;
    }

    public static Logger getLogger() {
        return server.getLogger();
    }
}
