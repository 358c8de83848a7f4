package gg.cytevo.internal.version.nbt;

import org.bukkit.inventory.ItemStack;

/**
 * Custom NBT tags on items. Setters change the given item and return it; a missing key reads as
 * "", -1 or false.
 */
public interface InternalNBTVersion {

    boolean contains(ItemStack item, String key);

    String getString(ItemStack item, String key);

    /**
     * -1 can also be stored, so only contains tells a stored -1 from a missing key.
     */
    int getInt(ItemStack item, String key);

    double getDouble(ItemStack item, String key);

    long getLong(ItemStack item, String key);

    boolean getBoolean(ItemStack item, String key);

    ItemStack setString(ItemStack item, String key, String value);

    ItemStack setBoolean(ItemStack item, String key, boolean value);

    ItemStack setLong(ItemStack item, String key, long value);

    ItemStack setInt(ItemStack item, String key, int value);

    ItemStack setDouble(ItemStack item, String key, double value);

    /**
     * On an item with no tags, such as AIR, the item comes back unchanged.
     */
    ItemStack remove(ItemStack item, String key);

    /**
     * Tags come out in SNBT form, for example level:3, 1.5d and 1b.
     */
    String toJSON(ItemStack item);
}
