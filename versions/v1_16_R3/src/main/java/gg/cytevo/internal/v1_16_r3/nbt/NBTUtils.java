/*
 * Checks, reads, writes and removes one NBT key at a time on v1_16_R3 item stacks, and can print
 * an item's stack NBT as text. Every call copies the Bukkit item to a server-side stack with
 * CraftItemStack.asNMSCopy and uses an empty compound when that stack has no tag. Reads never
 * alter the item. Writes and remove apply the edited tag by copying the resulting ItemMeta onto
 * the passed item, which is then returned.
 */
package gg.cytevo.internal.v1_16_r3.nbt;

import gg.cytevo.internal.version.nbt.InternalNBTVersion;

import net.minecraft.server.v1_16_R3.NBTTagCompound;

import org.bukkit.craftbukkit.v1_16_R3.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public final class NBTUtils implements InternalNBTVersion {

    @Override
    public boolean contains(ItemStack item, String key) {
        net.minecraft.server.v1_16_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        // With no tag, the new empty compound makes contains return false rather than
        // dereferencing a null tag.
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        return compound.hasKey(key);
    }

    @Override
    public String getString(ItemStack item, String key) {
        net.minecraft.server.v1_16_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        if (!compound.hasKey(key)) {
            return "";
        }
        return compound.getString(key);
    }

    @Override
    public int getInt(ItemStack item, String key) {
        net.minecraft.server.v1_16_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        if (!compound.hasKey(key)) {
            return -1;
        }
        return compound.getInt(key);
    }

    @Override
    public double getDouble(ItemStack item, String key) {
        net.minecraft.server.v1_16_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        // Absent keys give -1.0, which matches a stored -1.0; contains separates the two cases.
        if (!compound.hasKey(key)) {
            return -1;
        }
        return compound.getDouble(key);
    }

    @Override
    public long getLong(ItemStack item, String key) {
        net.minecraft.server.v1_16_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        // Same rule for longs: a missing key returns -1L.
        if (!compound.hasKey(key)) {
            return -1;
        }
        return compound.getLong(key);
    }

    @Override
    public boolean getBoolean(ItemStack item, String key) {
        net.minecraft.server.v1_16_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        // false covers both a missing key and a stored false.
        if (!compound.hasKey(key)) {
            return false;
        }
        return compound.getBoolean(key);
    }

    @Override
    public ItemStack setString(ItemStack item, String key, String value) {
        net.minecraft.server.v1_16_R3.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = (nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound());
        tag.setString(key, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setBoolean(ItemStack item, String key, boolean value) {
        net.minecraft.server.v1_16_R3.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        // Keeping the item's own compound preserves every other key; a new compound is used only
        // for an untagged item.
        NBTTagCompound tag = (nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound());
        tag.setBoolean(key, value);
        // Needed for the untagged case, where the compound built above is not yet attached to the
        // stack.
        nmsItemstack.setTag(tag);
        // The NMS stack is a copy, so nothing changes on item until its meta is replaced by the
        // meta of the rebuilt Bukkit stack; material and amount are not touched.
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setLong(ItemStack item, String key, long value) {
        net.minecraft.server.v1_16_R3.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = (nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound());
        tag.setLong(key, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setInt(ItemStack item, String key, int value) {
        net.minecraft.server.v1_16_R3.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = (nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound());
        tag.setInt(key, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setDouble(ItemStack item, String key, double value) {
        net.minecraft.server.v1_16_R3.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = (nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound());
        tag.setDouble(key, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack remove(ItemStack item, String key) {
        net.minecraft.server.v1_16_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        // With nothing to remove, the item is returned without rewriting its meta.
        if (!compound.hasKey(key)) {
            return item;
        }
        compound.remove(key);
        nmsItem.setTag(compound);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItem).getItemMeta());
        return item;
    }

    @Override
    public String toJSON(ItemStack item) {
        // The compound receives the whole saved stack, not only its tag, and its toString text is
        // returned.
        return CraftItemStack.asNMSCopy(item).save(new NBTTagCompound()).toString();
    }

}
