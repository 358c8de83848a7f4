/*
 * Reads and writes custom NBT keys on Bukkit ItemStacks by converting each item to a server-side
 * copy and working on that copy's tag compound. Getters never change the caller's item and return
 * a fixed fallback when the key is absent. Setters and remove() change the copy, then copy the
 * resulting item meta back onto the passed item and return that same object, so callers can use
 * either the argument or the return value.
 */
package gg.cytevo.internal.v1_10_r1.nbt;

import gg.cytevo.internal.version.nbt.InternalNBTVersion;

import net.minecraft.server.v1_10_R1.NBTTagCompound;

import org.bukkit.craftbukkit.v1_10_R1.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public final class NBTUtils implements InternalNBTVersion {
    @Override
    public boolean contains(ItemStack item, String key) {
        // asNMSCopy works on a copy, so reading here leaves the caller's item as it was.
        net.minecraft.server.v1_10_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        // Using an empty compound when the item has no tag lets the lookups below run without a
        // null check; every key then reads as absent.
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        return compound.hasKey(key);
    }

    @Override
    public String getString(ItemStack item, String key) {
        net.minecraft.server.v1_10_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        // An absent key and a stored empty string both come back as "", so use contains() to tell
        // them apart.
        if (!compound.hasKey(key)) return "";
        return compound.getString(key);
    }

    @Override
    public int getInt(ItemStack item, String key) {
        net.minecraft.server.v1_10_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        // -1 is also a valid stored value; a caller that must tell "missing" from a stored -1
        // should check contains() first.
        if (!compound.hasKey(key)) return -1;
        return compound.getInt(key);
    }

    @Override
    public double getDouble(ItemStack item, String key) {
        net.minecraft.server.v1_10_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        // Same fallback as getInt: a missing key gives -1.0.
        if (!compound.hasKey(key)) return -1;
        return compound.getDouble(key);
    }

    @Override
    public long getLong(ItemStack item, String key) {
        net.minecraft.server.v1_10_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        if (!compound.hasKey(key)) return -1;
        return compound.getLong(key);
    }

    @Override
    public boolean getBoolean(ItemStack item, String key) {
        net.minecraft.server.v1_10_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        // A missing key reads the same as a stored false.
        if (!compound.hasKey(key)) return false;
        return compound.getBoolean(key);
    }

    @Override
    public ItemStack setString(ItemStack item, String key, String value) {
        net.minecraft.server.v1_10_R1.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        // Reusing the existing compound keeps every other key on the item; a new one is made only
        // when the item had no tag at all.
        NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        tag.setString(key, value);
        // Needed for the newly created compound, which is not attached to the copy until set; for
        // an existing tag it re-sets the same object.
        nmsItemstack.setTag(tag);
        // The edit lives on a copy, so it is carried back by converting to a Bukkit copy and
        // applying its meta. Example: an item tagged {a:1} after setInt(item, "b", 2) has a copy
        // tagged {a:1,b:2}, and the applied meta gives the original item both keys. Only meta is
        // replaced, so the caller's type and amount stay as they were.
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setBoolean(ItemStack item, String key, boolean value) {
        net.minecraft.server.v1_10_R1.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        tag.setBoolean(key, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setLong(ItemStack item, String key, long value) {
        net.minecraft.server.v1_10_R1.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        tag.setLong(key, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setInt(ItemStack item, String key, int value) {
        net.minecraft.server.v1_10_R1.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        tag.setInt(key, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setDouble(ItemStack item, String key, double value) {
        net.minecraft.server.v1_10_R1.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        tag.setDouble(key, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack remove(ItemStack item, String key) {
        net.minecraft.server.v1_10_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        // A missing key returns the item untouched and skips the meta round trip.
        if (!compound.hasKey(key)) return item;
        compound.remove(key);
        nmsItem.setTag(compound);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItem).getItemMeta());
        return item;
    }

    @Override
    public String toJSON(ItemStack item) {
        // save writes the whole item, not just its tag, into a fresh compound, and the string is
        // that compound's text form.
        return CraftItemStack.asNMSCopy(item).save(new NBTTagCompound()).toString();
    }

}
