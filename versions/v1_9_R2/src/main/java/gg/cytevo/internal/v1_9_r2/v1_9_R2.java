/*
 * Exposes the v1_9_R2 NBT and NMS helpers through InternalVersion, returning one shared instance
 * of each, created when the class loads.
 */
package gg.cytevo.internal.v1_9_r2;

import gg.cytevo.internal.v1_9_r2.nbt.NBTUtils;
import gg.cytevo.internal.v1_9_r2.nms.NMSUtils;
import gg.cytevo.internal.version.InternalVersion;
import gg.cytevo.internal.version.nbt.InternalNBTVersion;
import gg.cytevo.internal.version.nbt.InternalNMSVersion;

public final class v1_9_R2 implements InternalVersion {
  private static final NBTUtils NBT_UTILS = new NBTUtils();
  private static final NMSUtils NMS_UTILS = new NMSUtils();

  public InternalNBTVersion nbt(){
    return NBT_UTILS;
  }

  public InternalNMSVersion nms(){
    return NMS_UTILS;
  }
}
