/*
 * Binds this server version to its NBT and NMS helpers. Both are created once, when the class
 * loads, and nbt() and nms() hand out those same shared instances on every call.
 */
package gg.cytevo.internal.v1_20_r3;

import gg.cytevo.internal.v1_20_r3.nbt.NBTUtils;
import gg.cytevo.internal.v1_20_r3.nms.NMSUtils;
import gg.cytevo.internal.version.InternalVersion;
import gg.cytevo.internal.version.nbt.InternalNBTVersion;
import gg.cytevo.internal.version.nbt.InternalNMSVersion;

public final class v1_20_R3 implements InternalVersion {

    private static final NBTUtils NBT_UTILS = new NBTUtils();
    private static final NMSUtils NMS_UTILS = new NMSUtils();

    @Override public InternalNBTVersion nbt() {return NBT_UTILS;}
    @Override public InternalNMSVersion nms() {return NMS_UTILS;}

}
