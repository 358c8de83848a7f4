/*
 * Bundles this version package's NBT and NMS helpers behind InternalVersion so the version
 * selector can return them.
 */
package gg.cytevo.internal.v1_10_r1;

import gg.cytevo.internal.v1_10_r1.nbt.NBTUtils;
import gg.cytevo.internal.v1_10_r1.nms.NMSUtils;
import gg.cytevo.internal.version.InternalVersion;
import gg.cytevo.internal.version.nbt.InternalNBTVersion;
import gg.cytevo.internal.version.nbt.InternalNMSVersion;

public final class v1_10_R1 implements InternalVersion {
    /**
     * One shared instance of each helper, so every nbt() or nms() call on any v1_10_R1 object
     * returns the same object.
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
