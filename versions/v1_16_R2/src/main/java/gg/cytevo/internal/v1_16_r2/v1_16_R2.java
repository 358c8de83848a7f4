/*
 * Gives callers the v1_16_R2 NBT and NMS helpers through the InternalVersion interface. Each
 * helper comes from this version's own packages and is created once when the class loads, and
 * every call hands back that same instance.
 */
package gg.cytevo.internal.v1_16_r2;

import gg.cytevo.internal.v1_16_r2.nbt.NBTUtils;
import gg.cytevo.internal.v1_16_r2.nms.NMSUtils;
import gg.cytevo.internal.version.InternalVersion;
import gg.cytevo.internal.version.nbt.InternalNBTVersion;
import gg.cytevo.internal.version.nbt.InternalNMSVersion;

public final class v1_16_R2 implements InternalVersion {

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
