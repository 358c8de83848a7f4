/*
 * Supplies the v1_12_R1 NBT and NMS helpers. Each helper is created once, in the static block at
 * class load, so every instance and every call to nbt() or nms() gets the same shared object.
 */
package gg.cytevo.internal.v1_12_r1;

import gg.cytevo.internal.v1_12_r1.nbt.NBTUtils;
import gg.cytevo.internal.v1_12_r1.nms.NMSUtils;
import gg.cytevo.internal.version.InternalVersion;
import gg.cytevo.internal.version.nbt.InternalNBTVersion;
import gg.cytevo.internal.version.nbt.InternalNMSVersion;

public final class v1_12_R1 implements InternalVersion {

	private static final NBTUtils NBT_UTILS;
	private static final NMSUtils NMS_UTILS;

	static {
		NBT_UTILS = new NBTUtils();
		NMS_UTILS = new NMSUtils();
	}

	@Override
	public InternalNBTVersion nbt() {
		return NBT_UTILS;
	}

	@Override
	public InternalNMSVersion nms() {
		return NMS_UTILS;
	}

}
