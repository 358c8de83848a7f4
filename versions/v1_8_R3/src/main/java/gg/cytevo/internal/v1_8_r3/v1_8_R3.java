/*
 * Supplies the 1.8 R3 NBT and NMS helpers, each created once when the class loads and shared by
 * every caller of nbt() and nms().
 */
package gg.cytevo.internal.v1_8_r3;

import gg.cytevo.internal.v1_8_r3.nbt.NBTUtils;
import gg.cytevo.internal.v1_8_r3.nms.NMSUtils;
import gg.cytevo.internal.version.InternalVersion;
import gg.cytevo.internal.version.nbt.InternalNBTVersion;
import gg.cytevo.internal.version.nbt.InternalNMSVersion;

/** Minecraft '1.8' version */
public final class v1_8_R3 implements InternalVersion {

    /*
    Static initialized NBT and NMS utilities
     */
    private static final NBTUtils NBT_UTILS = new NBTUtils();
    /**
     * Neither helper holds per-call state, so one instance of each serves all callers.
     */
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
