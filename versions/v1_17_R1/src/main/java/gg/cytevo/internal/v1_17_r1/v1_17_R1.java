/*
 * Exposes the 1.17 R1 NBT and NMS helpers through the version-neutral InternalVersion interface.
 */
package gg.cytevo.internal.v1_17_r1;

import gg.cytevo.internal.v1_17_r1.nbt.NBTUtils;
import gg.cytevo.internal.v1_17_r1.nms.NMSUtils;
import gg.cytevo.internal.version.InternalVersion;
import gg.cytevo.internal.version.nbt.InternalNBTVersion;
import gg.cytevo.internal.version.nbt.InternalNMSVersion;
import org.jetbrains.annotations.NotNull;

public final class v1_17_R1 implements InternalVersion {

    /**
     * Both helpers are created once when the class loads. Every nbt() and nms() call returns the
     * same instance.
     */
    private static final NBTUtils NBT_UTILS = new NBTUtils();
    private static final NMSUtils NMS_UTILS = new NMSUtils();

    @Override
    public @NotNull InternalNBTVersion nbt() {
        return NBT_UTILS;
    }

    @Override
    public @NotNull InternalNMSVersion nms() {
        return NMS_UTILS;
    }

}
