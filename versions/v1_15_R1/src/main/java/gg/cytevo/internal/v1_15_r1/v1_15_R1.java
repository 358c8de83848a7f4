/*
 * Exposes the v1_15_R1 NBT and NMS helpers through InternalVersion, and creates both once when
 * this class initializes for every caller to share.
 */
package gg.cytevo.internal.v1_15_r1;

import gg.cytevo.internal.v1_15_r1.nbt.NBTUtils;
import gg.cytevo.internal.v1_15_r1.nms.NMSUtils;
import gg.cytevo.internal.version.InternalVersion;
import gg.cytevo.internal.version.nbt.InternalNBTVersion;
import gg.cytevo.internal.version.nbt.InternalNMSVersion;

/**
 * Internal implementation for v1_15_R1
 */
public final class v1_15_R1 implements InternalVersion {

    /* Internal Implementations */
    private static final NBTUtils NBT_UTILS = new NBTUtils();
    private static final NMSUtils NMS_UTILS = new NMSUtils();

    /* Methods */

    @Override
    public InternalNBTVersion nbt() {
        // The NBT helper keeps no fields, so one shared instance can serve every call.
        return NBT_UTILS;
    }

    @Override
    public InternalNMSVersion nms() {
        return NMS_UTILS;
    }

}
