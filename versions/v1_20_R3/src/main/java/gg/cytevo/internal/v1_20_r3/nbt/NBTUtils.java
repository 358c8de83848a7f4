/*
 * Gets and puts typed values under single keys in an item's NBT compound for this server version;
 * the class holds no fields. Each method works on an NMS copy from asNMSCopy, using v() when u()
 * is true and otherwise a new empty NBTTagCompound. Reads are guarded by e(key) and return a fixed
 * default when it is false. Writes hand the compound to c on the copy, then move the result onto
 * the caller's item by copying ItemMeta from asBukkitCopy.
 */
package gg.cytevo.internal.v1_20_r3.nbt;

import gg.cytevo.internal.version.nbt.InternalNBTVersion;

import net.minecraft.nbt.NBTTagCompound;

import org.bukkit.craftbukkit.v1_20_R3.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public final class NBTUtils implements InternalNBTVersion {

    @Override
    public boolean contains(final ItemStack itemStack, final String key) {
        net.minecraft.world.item.ItemStack itemStackNMS = CraftItemStack.asNMSCopy(itemStack);
        // Falling back to a new compound when u() is false keeps the lookups below working on
        // items without one; they simply see their defaults.
        NBTTagCompound nbtTagCompound = itemStackNMS.u() ? itemStackNMS.v() : new NBTTagCompound();
        return nbtTagCompound.e(key);
    }

    @Override
    public String getString(final ItemStack itemStack, final String key) {
        net.minecraft.world.item.ItemStack itemStackNMS = CraftItemStack.asNMSCopy(itemStack);
        NBTTagCompound nbtTagCompound = itemStackNMS.u() ? itemStackNMS.v() : new NBTTagCompound();
        // An empty string stands for a missing key, so it matches an empty string that was stored
        // on purpose; contains tells the two apart.
        if(!nbtTagCompound.e(key)) return "";
        return nbtTagCompound.l(key);
    }

    @Override
    public int getInt(final ItemStack itemStack, final String key) {
        net.minecraft.world.item.ItemStack itemStackNMS = CraftItemStack.asNMSCopy(itemStack);
        NBTTagCompound nbtTagCompound = itemStackNMS.u() ? itemStackNMS.v() : new NBTTagCompound();
        // -1 marks a missing key, so a stored -1 looks identical.
        if(!nbtTagCompound.e(key)) return -1;
        return nbtTagCompound.h(key);
    }

    @Override
    public double getDouble(final ItemStack itemStack, final String key) {
        net.minecraft.world.item.ItemStack itemStackNMS = CraftItemStack.asNMSCopy(itemStack);
        NBTTagCompound nbtTagCompound = itemStackNMS.u() ? itemStackNMS.v() : new NBTTagCompound();
        // The same holds for -1d here and for -1L in getLong.
        if(!nbtTagCompound.e(key)) return -1d;
        return nbtTagCompound.k(key);
    }

    @Override
    public long getLong(final ItemStack itemStack, final String key) {
        net.minecraft.world.item.ItemStack itemStackNMS = CraftItemStack.asNMSCopy(itemStack);
        NBTTagCompound nbtTagCompound = itemStackNMS.u() ? itemStackNMS.v() : new NBTTagCompound();
        if(!nbtTagCompound.e(key)) return -1L;
        return nbtTagCompound.i(key);
    }

    @Override
    public boolean getBoolean(final ItemStack itemStack, final String key) {
        net.minecraft.world.item.ItemStack itemStackNMS = CraftItemStack.asNMSCopy(itemStack);
        NBTTagCompound nbtTagCompound = itemStackNMS.u() ? itemStackNMS.v() : new NBTTagCompound();
        // A missing key reads as false, the same as a stored false.
        if(!nbtTagCompound.e(key)) return false;
        return nbtTagCompound.q(key);
    }

    @Override
    public ItemStack setString(final ItemStack itemStack, final String key, final String value) {
        net.minecraft.world.item.ItemStack itemStackCopy = CraftItemStack.asNMSCopy(itemStack);
        NBTTagCompound nbtTagCompound = itemStackCopy.u() ? itemStackCopy.v() : new NBTTagCompound();
        nbtTagCompound.a(key, value);
        itemStackCopy.c(nbtTagCompound);
        // Up to here only the copy has changed. Taking the ItemMeta of a Bukkit copy and setting
        // it on the caller's item carries the new compound across, without touching the item's
        // type or amount.
        itemStack.setItemMeta(CraftItemStack.asBukkitCopy(itemStackCopy).getItemMeta());
        // The caller's own object comes back, already changed in place.
        return itemStack;
    }

    @Override
    public ItemStack setBoolean(final ItemStack itemStack, final String key, final boolean value) {
        net.minecraft.world.item.ItemStack itemStackCopy = CraftItemStack.asNMSCopy(itemStack);
        NBTTagCompound nbtTagCompound = itemStackCopy.u() ? itemStackCopy.v() : new NBTTagCompound();
        // Every setter from here on repeats setString's steps; only the value type passed to a
        // changes.
        nbtTagCompound.a(key, value);
        itemStackCopy.c(nbtTagCompound);
        itemStack.setItemMeta(CraftItemStack.asBukkitCopy(itemStackCopy).getItemMeta());
        return itemStack;
    }

    @Override
    public ItemStack setLong(final ItemStack itemStack, final String key, final long value) {
        net.minecraft.world.item.ItemStack itemStackCopy = CraftItemStack.asNMSCopy(itemStack);
        NBTTagCompound nbtTagCompound = itemStackCopy.u() ? itemStackCopy.v() : new NBTTagCompound();
        nbtTagCompound.a(key, value);
        itemStackCopy.c(nbtTagCompound);
        itemStack.setItemMeta(CraftItemStack.asBukkitCopy(itemStackCopy).getItemMeta());
        return itemStack;
    }

    @Override
    public ItemStack setInt(final ItemStack itemStack, final String key, final int value) {
        net.minecraft.world.item.ItemStack itemStackCopy = CraftItemStack.asNMSCopy(itemStack);
        NBTTagCompound nbtTagCompound = itemStackCopy.u() ? itemStackCopy.v() : new NBTTagCompound();
        nbtTagCompound.a(key, value);
        itemStackCopy.c(nbtTagCompound);
        itemStack.setItemMeta(CraftItemStack.asBukkitCopy(itemStackCopy).getItemMeta());
        return itemStack;
    }

    @Override
    public ItemStack setDouble(final ItemStack itemStack, final String key, final double value) {
        net.minecraft.world.item.ItemStack itemStackCopy = CraftItemStack.asNMSCopy(itemStack);
        NBTTagCompound nbtTagCompound = itemStackCopy.u() ? itemStackCopy.v() : new NBTTagCompound();
        nbtTagCompound.a(key, value);
        itemStackCopy.c(nbtTagCompound);
        itemStack.setItemMeta(CraftItemStack.asBukkitCopy(itemStackCopy).getItemMeta());
        return itemStack;
    }

    @Override
    public ItemStack remove(final ItemStack itemStack, final String key) {
        net.minecraft.world.item.ItemStack itemStackNMS = CraftItemStack.asNMSCopy(itemStack);
        NBTTagCompound nbtTagCompound = itemStackNMS.u() ? itemStackNMS.v() : new NBTTagCompound();
        // If e is false the item comes back untouched, with no conversion back and no meta
        // replaced.
        if(!nbtTagCompound.e(key)) return itemStack;
        nbtTagCompound.r(key);
        itemStackNMS.c(nbtTagCompound);
        itemStack.setItemMeta(CraftItemStack.asBukkitCopy(itemStackNMS).getItemMeta());
        return itemStack;
    }

    @Override
    public String toJSON(final ItemStack itemStack) {
        // The caller's item is not changed, because only its NMS copy is used. The result is the
        // toString of what b returns for a fresh compound.
        return CraftItemStack.asNMSCopy(itemStack).b(new NBTTagCompound()).toString();
    }
}
