/*
 * Gets, sets and removes single NBT keys on Bukkit ItemStacks for v1_19_R2 servers. Each call
 * turns the item into a server copy with asNMSCopy. It then uses u() when t() is true, and a new
 * empty NBTTagCompound otherwise. Reads give "", -1 or false for a key that e(key) does not find.
 * Writes and remove pass the compound to c(...) and convert back with asBukkitCopy. Only the
 * resulting ItemMeta is copied onto the caller's stack, which is returned.
 */
package gg.cytevo.internal.v1_19_r2.nbt;

import gg.cytevo.internal.version.nbt.InternalNBTVersion;

import net.minecraft.nbt.NBTTagCompound;

import org.bukkit.craftbukkit.v1_19_R2.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public final class NBTUtils implements InternalNBTVersion {

    @Override
    public boolean contains(final ItemStack item, final String key) {
        final net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        // The new-compound fallback keeps every lookup here off null.
        final NBTTagCompound compound = nmsItem.t() ? nmsItem.u() : new NBTTagCompound();

        return compound.e(key);
    }

    @Override
    public String getString(final ItemStack item, final String key) {
        final net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound compound = nmsItem.t() ? nmsItem.u() : new NBTTagCompound();

        // An empty string stands for a missing key, the same as a stored empty value.
        if (!compound.e(key))
            return "";

        return compound.l(key);
    }

    @Override
    public int getInt(final ItemStack item, final String key) {
        final net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound compound = nmsItem.t() ? nmsItem.u() : new NBTTagCompound();

        // -1 marks an absent key, so a stored -1 is read identically. Call contains to tell them
        // apart.
        if (!compound.e(key))
            return -1;

        return compound.h(key);
    }

    @Override
    public double getDouble(final ItemStack item, final String key) {
        final net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound compound = nmsItem.t() ? nmsItem.u() : new NBTTagCompound();

        if (!compound.e(key))
            return -1;

        return compound.k(key);
    }

    @Override
    public long getLong(final ItemStack item, final String key) {
        final net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound compound = nmsItem.t() ? nmsItem.u() : new NBTTagCompound();

        // Same -1 sentinel as getInt, widened to long.
        if (!compound.e(key))
            return -1;

        return compound.i(key);
    }

    @Override
    public boolean getBoolean(final ItemStack item, final String key) {
        final net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound compound = nmsItem.t() ? nmsItem.u() : new NBTTagCompound();

        // Absent keys read as false, like a stored false.
        if (!compound.e(key))
            return false;

        return compound.q(key);
    }

    @Override
    public ItemStack setString(final ItemStack itemstack, final String key, String value) {
        final net.minecraft.world.item.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(itemstack);
        final NBTTagCompound tag = nmsItemstack.t() ? nmsItemstack.u() : new NBTTagCompound();

        tag.a(key, value);
        // The compound must be passed back through c(...). When t() was false it is a new object
        // that exists only in this method.
        nmsItemstack.c(tag);

        // asNMSCopy worked on a copy, so replacing the caller's meta is what carries the new value
        // onto the stack being returned.
        itemstack.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return itemstack;
    }

    @Override
    public ItemStack setBoolean(final ItemStack itemstack, final String key, final boolean value) {
        final net.minecraft.world.item.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(itemstack);
        final NBTTagCompound tag = nmsItemstack.t() ? nmsItemstack.u() : new NBTTagCompound();

        // The boolean overload of a(...) is chosen here. The long, int and double setters repeat
        // this pattern with their own overloads.
        tag.a(key, value);
        nmsItemstack.c(tag);

        itemstack.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return itemstack;
    }

    @Override
    public ItemStack setLong(final ItemStack itemstack, final String key, final long value) {
        final net.minecraft.world.item.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(itemstack);
        final NBTTagCompound tag = nmsItemstack.t() ? nmsItemstack.u() : new NBTTagCompound();

        tag.a(key, value);
        nmsItemstack.c(tag);

        itemstack.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return itemstack;
    }

    @Override
    public ItemStack setInt(final ItemStack itemstack, final String key, final int value) {
        final net.minecraft.world.item.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(itemstack);
        final NBTTagCompound tag = nmsItemstack.t() ? nmsItemstack.u() : new NBTTagCompound();

        tag.a(key, value);
        nmsItemstack.c(tag);

        itemstack.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return itemstack;
    }

    @Override
    public ItemStack setDouble(final ItemStack itemstack, final String key, final double value) {
        final net.minecraft.world.item.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(itemstack);
        final NBTTagCompound tag = nmsItemstack.t() ? nmsItemstack.u() : new NBTTagCompound();

        tag.a(key, value);
        nmsItemstack.c(tag);

        itemstack.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return itemstack;
    }

    @Override
    public ItemStack remove(final ItemStack item, final String key) {
        final net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound compound = nmsItem.t() ? nmsItem.u() : new NBTTagCompound();

        // When the key is absent, the item comes back unchanged and the conversion back is
        // skipped.
        if (!compound.e(key))
            return item;

        compound.r(key);
        nmsItem.c(compound);

        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItem).getItemMeta());
        return item;
    }

    @Override
    public String toJSON(final ItemStack item) {
        // Returns the toString() of b(...) called on the server copy with a new empty compound.
        // The passed item stays as it was.
        return CraftItemStack.asNMSCopy(item).b(new NBTTagCompound()).toString();
    }
}
