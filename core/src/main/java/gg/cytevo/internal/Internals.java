/*
 * Picks the server-version-specific implementation once, when the class is first initialized, and
 * hands it out through static accessors. The static block runs before any of nbt(), nms() or get()
 * can return, so VERSION is already set (or left null) by the first call. nbt() and nms() forward
 * to the chosen InternalVersion, so callers never name a version package themselves. If the
 * reported version matches none of the cases, VERSION stays null and get() returns null.
 */
package gg.cytevo.internal;

import gg.cytevo.internal.v1_10_r1.v1_10_R1;
import gg.cytevo.internal.v1_11_r1.v1_11_R1;
import gg.cytevo.internal.v1_12_r1.v1_12_R1;
import gg.cytevo.internal.v1_13_r2.v1_13_R2;
import gg.cytevo.internal.v1_14_r1.v1_14_R1;
import gg.cytevo.internal.v1_15_r1.v1_15_R1;
import gg.cytevo.internal.v1_16_r1.v1_16_R1;
import gg.cytevo.internal.v1_16_r2.v1_16_R2;
import gg.cytevo.internal.v1_16_r3.v1_16_R3;
import gg.cytevo.internal.v1_17_r1.v1_17_R1;
import gg.cytevo.internal.v1_18_r1.v1_18_R1;
import gg.cytevo.internal.v1_18_r2.v1_18_R2;
import gg.cytevo.internal.v1_19_r1.v1_19_R1;
import gg.cytevo.internal.v1_19_r2.v1_19_R2;
import gg.cytevo.internal.v1_19_r3.v1_19_R3;
import gg.cytevo.internal.v1_20_r1.v1_20_R1;
import gg.cytevo.internal.v1_20_r2.v1_20_R2;
import gg.cytevo.internal.v1_20_r3.v1_20_R3;
import gg.cytevo.internal.v1_8_r3.v1_8_R3;
import gg.cytevo.internal.v1_9_r1.v1_9_R1;
import gg.cytevo.internal.v1_9_r2.v1_9_R2;
import gg.cytevo.internal.version.InternalVersion;
import gg.cytevo.internal.version.Version;
import gg.cytevo.internal.version.nbt.InternalNBTVersion;
import gg.cytevo.internal.version.nbt.InternalNMSVersion;

public final class Internals {
    /**
     * Written only by the static initializer below and read by every accessor; it is not
     * reassigned afterwards.
     */
    private static InternalVersion VERSION;
    /**
     * Returns the NBT helper owned by the selected version object, so repeated calls give whatever
     * instance that object returns.
     */
    public static InternalNBTVersion nbt() {
        return VERSION.nbt();
    }
    public static InternalNMSVersion nms() { return VERSION.nms(); }

    static {
        // Each case builds the implementation class whose name matches the enum constant; for
        // example a server reporting v1_10_R1 gets new v1_10_R1(), whose nbt() and nms() return
        // that package's NBTUtils and NMSUtils.
        switch (Version.getCurrentVersion()) {
            case v1_8_R3: {
                VERSION = new v1_8_R3();
                break;
            }
            case v1_9_R1: {
                VERSION = new v1_9_R1();
                break;
            }
            case v1_9_R2: {
                VERSION = new v1_9_R2();
                break;
            }
            case v1_10_R1: {
                VERSION = new v1_10_R1();
                break;
            }
            case v1_11_R1: {
                VERSION = new v1_11_R1();
                break;
            }
            case v1_12_R1: {
                VERSION = new v1_12_R1();
                break;
            }
            case v1_13_R2: {
                VERSION = new v1_13_R2();
                break;
            }
            case v1_14_R1: {
                VERSION = new v1_14_R1();
                break;
            }
            case v1_15_R1: {
                VERSION = new v1_15_R1();
                break;
            }
            case v1_16_R1: {
                VERSION = new v1_16_R1();
                break;
            }
            case v1_16_R2: {
                VERSION = new v1_16_R2();
                break;
            }
            case v1_16_R3: {
                VERSION = new v1_16_R3();
                break;
            }
            case v1_17_R1: {
                VERSION = new v1_17_R1();
                break;
            }
            case v1_18_R1: {
                VERSION = new v1_18_R1();
                break;
            }
            case v1_18_R2: {
                VERSION = new v1_18_R2();
                break;
            }
            case v1_19_R1: {
                VERSION = new v1_19_R1();
                break;
            }
            case v1_19_R2: {
                VERSION = new v1_19_R2();
                break;
            }
            case v1_19_R3: {
                VERSION = new v1_19_R3();
                break;
            }
            case v1_20_R1: {
                VERSION = new v1_20_R1();
                break;
            }
            case v1_20_R2: {
                VERSION = new v1_20_R2();
                break;
            }
            case v1_20_R3: {
                VERSION = new v1_20_R3();
                break;
            }
        }
    }

    /**
     * Gives the selected implementation itself, for callers that need more than the nbt() and
     * nms() shortcuts.
     */
    public static InternalVersion get() {
        return VERSION;
    }
}
