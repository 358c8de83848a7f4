/*
 * Gives callers this server build's item-tag and entity helpers through nbt() and nms(). Each
 * helper is created once when the class loads, and every call returns that same shared, stateless
 * instance.
 */
package gg.cytevo.internal.v1_19_r3;

import gg.cytevo.internal.v1_19_r3.nbt.NBTUtils;
import gg.cytevo.internal.v1_19_r3.nms.NMSUtils;
import gg.cytevo.internal.version.InternalVersion;
import gg.cytevo.internal.version.nbt.InternalNBTVersion;
import gg.cytevo.internal.version.nbt.InternalNMSVersion;

public final class v1_19_R3 implements InternalVersion {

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
