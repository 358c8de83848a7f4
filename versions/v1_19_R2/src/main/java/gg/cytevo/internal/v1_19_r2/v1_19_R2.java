/*
 * Exposes the v1_19_R2 NBT and NMS helpers through InternalVersion. Both are created once at class
 * initialization.
 */
package gg.cytevo.internal.v1_19_r2;

import gg.cytevo.internal.v1_19_r2.nbt.NBTUtils;
import gg.cytevo.internal.v1_19_r2.nms.NMSUtils;
import gg.cytevo.internal.version.InternalVersion;
import gg.cytevo.internal.version.nbt.InternalNBTVersion;
import gg.cytevo.internal.version.nbt.InternalNMSVersion;

/**
 * The {@link InternalVersion} implementation for
 * this server version.
 */
public final class v1_19_R2 implements InternalVersion {

    /**
     * These static helpers are shared, so nbt() and nms() return the same objects from every
     * instance and call.
     */
    private static final NBTUtils NBT_UTILS = new NBTUtils();
    private static final NMSUtils NMS_UTILS = new NMSUtils();

    @Override
    public InternalNBTVersion nbt() {
        return NBT_UTILS;
    }

    @Override
    public InternalNMSVersion nms() {
        return NMS_UTILS;
    }
}
