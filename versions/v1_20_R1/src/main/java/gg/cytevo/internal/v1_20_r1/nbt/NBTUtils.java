/*
 * Gets and sets individual keys in an item's compound tag by working on a server-side copy of a
 * Bukkit ItemStack. Each method uses the compound from v() when u() is true and falls back to a
 * new empty compound otherwise. Reads never touch the caller's item. Writes and remove change the
 * compound, pass it to c, and copy the rebuilt item's meta back onto the caller's ItemStack, which
 * is then returned. No fields are kept, so calls are independent.
 */
package gg.cytevo.internal.v1_20_r1.nbt;

import gg.cytevo.internal.version.nbt.InternalNBTVersion;

import net.minecraft.nbt.NBTTagCompound;

import org.bukkit.craftbukkit.v1_20_R1.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public final class NBTUtils implements InternalNBTVersion {

    @Override
    public boolean contains(ItemStack item, String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);

        // contains returns e(key) for this compound; for an item without one, the check runs
        // against a freshly made empty compound.
        NBTTagCompound compound = nmsItem.u() ? nmsItem.v() : new NBTTagCompound();
        return compound.e(key);
    }

    @Override
    public String getString(ItemStack item, String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.u() ? nmsItem.v() : new NBTTagCompound();
        // An empty string, never null, is returned for a missing key, so an absent key and a
        // stored empty string are indistinguishable here.
        if (!compound.e(key)) return "";
        return compound.l(key);
    }

    @Override
    public int getInt(ItemStack item, String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.u() ? nmsItem.v() : new NBTTagCompound();
        // -1 is returned for a missing key; for example, an item with no compound falls to the
        // empty branch, e fails and getInt gives -1, the same as a stored -1.
        if (!compound.e(key)) return -1;
        return compound.h(key);
    }

    @Override
    public double getDouble(ItemStack item, String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.u() ? nmsItem.v() : new NBTTagCompound();
        // A missing key yields -1.0, the same marker used by the int and long getters.
        if (!compound.e(key)) return -1;
        return compound.k(key);
    }

    @Override
    public long getLong(ItemStack item, String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.u() ? nmsItem.v() : new NBTTagCompound();
        if (!compound.e(key)) return -1;
        return compound.i(key);
    }

    @Override
    public boolean getBoolean(ItemStack item, String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.u() ? nmsItem.v() : new NBTTagCompound();
        // A missing key reads as false, indistinguishable from a stored false.
        if (!compound.e(key)) return false;
        return compound.q(key);
    }

    @Override
    public ItemStack setString(ItemStack item, String key, String value) {

        // The server copy is separate from item, so nothing below reaches the caller until
        // setItemMeta runs.
        net.minecraft.world.item.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.u() ? nmsItemstack.v() : new NBTTagCompound();
        tag.a(key, value);
        nmsItemstack.c(tag);
        // Only the meta crosses back, leaving item's type and amount unchanged; the same ItemStack
        // passed in is modified and returned.
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setBoolean(ItemStack item, String key, boolean value) {

        net.minecraft.world.item.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.u() ? nmsItemstack.v() : new NBTTagCompound();
        tag.a(key, value);
        nmsItemstack.c(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setLong(ItemStack item, String key, long value) {

        net.minecraft.world.item.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.u() ? nmsItemstack.v() : new NBTTagCompound();
        tag.a(key, value);
        nmsItemstack.c(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setInt(ItemStack item, String key, int value) {

        net.minecraft.world.item.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.u() ? nmsItemstack.v() : new NBTTagCompound();
        tag.a(key, value);
        nmsItemstack.c(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setDouble(ItemStack item, String key, double value) {

        net.minecraft.world.item.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.u() ? nmsItemstack.v() : new NBTTagCompound();
        tag.a(key, value);
        nmsItemstack.c(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack remove(ItemStack item, String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.u() ? nmsItem.v() : new NBTTagCompound();
        // An absent key returns item as it came, with no meta copied.
        if (!compound.e(key)) return item;
        compound.r(key);
        nmsItem.c(compound);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItem).getItemMeta());
        return item;
    }

    @Override
    public String toJSON(ItemStack item) {
        // Returns the toString of b called on a fresh server copy with a new empty compound; the
        // caller's item stays unchanged.
        return CraftItemStack.asNMSCopy(item).b(new NBTTagCompound()).toString();
    }
}
