/*
 * Gives the 1.18 R2 InternalVersion its NBT and NMS helpers.
 */
package gg.cytevo.internal.v1_18_r2;

import gg.cytevo.internal.v1_18_r2.nbt.NBTUtils;
import gg.cytevo.internal.v1_18_r2.nms.NMSUtils;
import gg.cytevo.internal.version.InternalVersion;
import gg.cytevo.internal.version.nbt.InternalNBTVersion;
import gg.cytevo.internal.version.nbt.InternalNMSVersion;

public final class v1_18_R2 implements InternalVersion {

    /**
     * Both helpers are static singletons, so every instance and every call to nbt() or nms()
     * returns the same objects.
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
