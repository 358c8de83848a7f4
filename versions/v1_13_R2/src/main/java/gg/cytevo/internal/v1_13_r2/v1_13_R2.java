/*
 * Bundles the 1.13 NBT and NMS helpers behind one InternalVersion.
 */
package gg.cytevo.internal.v1_13_r2;

import gg.cytevo.internal.v1_13_r2.nbt.NBTUtils;
import gg.cytevo.internal.v1_13_r2.nms.NMSUtils;
import gg.cytevo.internal.version.InternalVersion;
import gg.cytevo.internal.version.nbt.InternalNBTVersion;
import gg.cytevo.internal.version.nbt.InternalNMSVersion;

public final class v1_13_R2 implements InternalVersion {

    /**
     * Created once when the class initializes, so every nbt() and nms() call, on any instance,
     * returns the same two objects.
     */
    private static final NBTUtils NBT_UTILS = new NBTUtils();
    private static final NMSUtils NMS_UTILS = new NMSUtils();

    @Override public InternalNBTVersion nbt() {
        return NBT_UTILS;
    }

    @Override public InternalNMSVersion nms() {
        return NMS_UTILS;
    }

}
