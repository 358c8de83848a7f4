/*
 * Exposes the v1_16_R3 NBT and NMS helpers through InternalVersion. Both are created once in
 * static fields, so every call to nbt() or nms() returns the same shared instance.
 */
package gg.cytevo.internal.v1_16_r3;

import gg.cytevo.internal.v1_16_r3.nbt.NBTUtils;
import gg.cytevo.internal.v1_16_r3.nms.NMSUtils;
import gg.cytevo.internal.version.InternalVersion;
import gg.cytevo.internal.version.nbt.InternalNBTVersion;
import gg.cytevo.internal.version.nbt.InternalNMSVersion;

public final class v1_16_R3 implements InternalVersion {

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
