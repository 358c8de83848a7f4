package gg.cytevo.internal.version;

import org.bukkit.Bukkit;

/**
 * The server versions that have an adapter, named as CraftBukkit names its package.
 */
public enum Version {
    /**
     * getCurrentVersion matches on name(), so a renamed constant leaves its server UNKNOWN.
     */
    v1_8_R3,
    v1_9_R1,
    v1_9_R2,
    v1_10_R1,
    v1_11_R1,
    v1_12_R1,
    v1_13_R2,
    v1_14_R1,
    v1_15_R1,
    v1_16_R1,
    v1_16_R2,
    v1_16_R3,
    v1_17_R1,
    v1_18_R1,
    v1_18_R2,
    v1_19_R1,
    v1_19_R2,
    v1_19_R3,
    v1_20_R1,
    v1_20_R2,
    v1_20_R3,
    UNKNOWN;

    /**
     * The version named by the last part of the running server's package, for example
     * org.bukkit.craftbukkit.v1_20_R3; UNKNOWN for any other.
     */
    public static Version getCurrentVersion() {
        // With no dot, lastIndexOf gives -1 and the whole package name is compared.
        final String name = Bukkit.getServer().getClass().getPackage().getName();
        final String last = name.substring(name.lastIndexOf('.') + 1);
        for (Version version : values()) {
            if (version.name().equals(last)) {
                return version;
            }
        }
        return UNKNOWN;
    }
}
