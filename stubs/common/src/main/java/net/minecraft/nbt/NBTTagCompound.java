package net.minecraft.nbt;

import standin.Compound;

/**
 * Stand-in for the NBTTagCompound of the 1.17 to 1.20 servers: 1.17 calls the named members,
 * 1.18 on the obfuscated ones below.
 */
public class NBTTagCompound extends Compound {

    /** hasKey */
    public boolean e(String key) {
        return hasKey(key);
    }

    /** getString */
    public String l(String key) {
        return getString(key);
    }

    /** getInt */
    public int h(String key) {
        return getInt(key);
    }

    /** getDouble */
    public double k(String key) {
        return getDouble(key);
    }

    /** getLong */
    public long i(String key) {
        return getLong(key);
    }

    /** getBoolean */
    public boolean q(String key) {
        return getBoolean(key);
    }

    /** putString */
    public void a(String key, String value) {
        setString(key, value);
    }

    /** putBoolean */
    public void a(String key, boolean value) {
        setBoolean(key, value);
    }

    /** putLong */
    public void a(String key, long value) {
        setLong(key, value);
    }

    /** putInt */
    public void a(String key, int value) {
        setInt(key, value);
    }

    /** putDouble */
    public void a(String key, double value) {
        setDouble(key, value);
    }

    /** remove */
    public void r(String key) {
        remove(key);
    }
}
