package gg.cytevo.internal.version;

import gg.cytevo.internal.version.nbt.InternalNBTVersion;
import gg.cytevo.internal.version.nbt.InternalNMSVersion;

/**
 * One server version's adapter: its NBT and NMS helpers.
 */
public interface InternalVersion {

    /**
     * The server's adapter is picked by its version; these two give its item tag and entity
     * helpers.
     */
    InternalNBTVersion nbt();

    InternalNMSVersion nms();
}
