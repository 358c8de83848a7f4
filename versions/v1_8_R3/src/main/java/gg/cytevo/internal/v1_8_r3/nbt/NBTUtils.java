/*
 * Reads and writes custom NBT keys on Bukkit items for a 1.8 R3 server by converting each item to
 * a server item, working on its tag compound, and for writes copying the item meta of the rebuilt
 * item back onto the passed one. Readers return a fixed fallback (false, "" or -1) when the item
 * is null, has no server copy or lacks the key, so a stored -1 or false cannot be told apart from
 * a missing key. Writers change the passed item in place and return that same instance. No state
 * is kept between calls.
 */
package gg.cytevo.internal.v1_8_r3.nbt;

import gg.cytevo.internal.version.nbt.InternalNBTVersion;

import net.minecraft.server.v1_8_R3.NBTTagCompound;

import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public final class NBTUtils implements InternalNBTVersion {

    @Override
    public boolean contains(ItemStack item, String key) {
        if (item == null) {
            return false;
        }
        final net.minecraft.server.v1_8_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        if (nmsItem == null) {
            return false;
        }
        // An item without a tag is treated as an empty compound, so the check simply reports
        // false.
        final NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        return compound.hasKey(key); //checks if compound contains key
    }

    @Override
    public String getString(ItemStack item, String key) {
        if (item == null) {
            return "";
        }
        // An item with no NMS copy, such as air, reads as an empty compound.
        final net.minecraft.server.v1_8_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound compound = nmsItem != null && nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        // Checking the key first makes a missing key give "" rather than whatever the compound
        // returns for an absent entry.
        if (!compound.hasKey(key)) {
            return "";
        }
        return compound.getString(key);
    }

    @Override
    public int getInt(ItemStack item, String key) {
        if (item == null) {
            return -1;
        }
        final net.minecraft.server.v1_8_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound compound = nmsItem != null && nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        // -1 is the fallback, so an item storing -1 under this key reads the same as one without
        // the key.
        if (!compound.hasKey(key)) {
            return -1;
        }
        return compound.getInt(key);
    }

    @Override
    public double getDouble(ItemStack item, String key) {
        if (item == null) {
            return -1;
        }
        final net.minecraft.server.v1_8_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound compound = nmsItem != null && nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        // Same -1 fallback as getInt; a stored -1.0 is indistinguishable from a missing key.
        if (!compound.hasKey(key)) {
            return -1;
        }
        return compound.getDouble(key);
    }

    @Override
    public long getLong(ItemStack item, String key) {
        if (item == null) {
            return -1;
        }
        final net.minecraft.server.v1_8_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound compound = nmsItem != null && nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        // Same -1 fallback for longs.
        if (!compound.hasKey(key)) {
            return -1;
        }
        return compound.getLong(key);
    }

    @Override
    public boolean getBoolean(ItemStack item, String key) {
        if (item == null) {
            return false;
        }
        final net.minecraft.server.v1_8_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound compound = nmsItem != null && nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        // A missing key and a stored false both give false.
        if (!compound.hasKey(key)) {
            return false;
        }
        return compound.getBoolean(key);
    }

    @Override
    public ItemStack setString(ItemStack item, String key, String value) {
        final net.minecraft.server.v1_8_R3.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        // The existing tag is reused so other keys survive; a new compound is made only when the
        // item has none, and an existing key is overwritten.
        final NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        tag.setString(key, value);
        nmsItemstack.setTag(tag);
        // Only the item meta of the rebuilt item is copied onto the passed item, so that object is
        // changed in place and returned.
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setBoolean(ItemStack item, String key, boolean value) {
        final net.minecraft.server.v1_8_R3.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        // Same read-modify-write sequence as setString, with a boolean value.
        final NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        tag.setBoolean(key, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setLong(ItemStack item, String key, long value) {
        final net.minecraft.server.v1_8_R3.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        // Same sequence as setString, with a long value.
        final NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        tag.setLong(key, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setInt(ItemStack item, String key, int value) {
        final net.minecraft.server.v1_8_R3.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        // Same sequence as setString, with an int value.
        final NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        tag.setInt(key, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setDouble(ItemStack item, String key, double value) {
        final net.minecraft.server.v1_8_R3.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        // Same sequence as setString, with a double value.
        final NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        tag.setDouble(key, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack remove(ItemStack item, String key) {
        final net.minecraft.server.v1_8_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound compound = nmsItem != null && nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        // When the key is absent the item is returned untouched, with no conversion back.
        if (!compound.hasKey(key)) {
            return item;
        }
        compound.remove(key);
        // Getting here means the key was found, which requires a non-null copy that had a tag, so
        // setTag always has an item to act on.
        nmsItem.setTag(compound);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItem).getItemMeta());
        return item;
    }

    @Override
    public String toJSON(ItemStack item) {
        // An untagged item, or one with no NMS copy, serialises as an empty compound.
        final net.minecraft.server.v1_8_R3.ItemStack nms = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound compound = nms != null && nms.hasTag() ? nms.getTag() : new NBTTagCompound();
        // Only the tag is serialised; the item's type and amount are not part of the result.
        return compound.toString();
    }
}
