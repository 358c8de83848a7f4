/*
 * Reads and writes single top-level NBT keys on Bukkit item stacks for the 1.13 server. Each
 * method converts the item with CraftItemStack.asNMSCopy and works on that stack's tag, or on an
 * empty compound when there is none. Writers copy the result back through setItemMeta, because
 * until then the change exists only on the converted stack. The path is used as one literal key,
 * so a value like "a.b" is not split into nested compounds.
 */
package gg.cytevo.internal.v1_13_r2.nbt;

import gg.cytevo.internal.version.nbt.InternalNBTVersion;

import net.minecraft.server.v1_13_R2.NBTTagCompound;

import org.bukkit.craftbukkit.v1_13_R2.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public final class NBTUtils implements InternalNBTVersion {

    /**
     * An item with no tag tests against an empty compound, so the answer is false, not an
     * exception.
     */
    @Override public boolean contains(final ItemStack item, final String path) {
        final net.minecraft.server.v1_13_R2.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        return compound.hasKey(path);
    }

    @Override public String getString(final ItemStack item, final String path) {
        final net.minecraft.server.v1_13_R2.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();

        // Each getter returns a fixed value for a missing key ("", -1, -1.0, -1L or false). A
        // stored -1 or false therefore looks the same as an absent key; call contains to tell them
        // apart.
        if (!compound.hasKey(path)) return "";

        return compound.getString(path);
    }

    @Override public int getInt(final ItemStack item, final String path) {
        final net.minecraft.server.v1_13_R2.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();

        if (!compound.hasKey(path)) return -1;

        return compound.getInt(path);
    }

    @Override public double getDouble(final ItemStack item,final  String path) {
        final net.minecraft.server.v1_13_R2.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();

        if (!compound.hasKey(path)) return -1.0;

        return compound.getDouble(path);
    }

    @Override public long getLong(final ItemStack item, final String path) {
        final net.minecraft.server.v1_13_R2.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();

        if (!compound.hasKey(path)) return -1L;

        return compound.getLong(path);
    }

    @Override public boolean getBoolean(final ItemStack item, final String path) {
        final net.minecraft.server.v1_13_R2.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();

        if (!compound.hasKey(path)) return false;

        return compound.getBoolean(path);
    }

    /**
     * All setters follow the same steps: take the existing tag or a new one, put the value
     * (replacing any value already under that key), attach the tag with setTag, then rebuild a
     * Bukkit copy. The passed item is changed in place and also returned.
     */
    @Override public ItemStack setString(final ItemStack item, final String path, final String value) {
        final net.minecraft.server.v1_13_R2.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();

        tag.setString(path, value);
        nmsItemstack.setTag(tag);
        // Only the item meta is copied from the rebuilt stack onto the passed item, so the item's
        // type and amount stay as they were.
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());

        return item;
    }

    @Override public ItemStack setBoolean(final ItemStack item, final String path, final boolean value) {
        final net.minecraft.server.v1_13_R2.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();

        tag.setBoolean(path, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());

        return item;
    }

    @Override public ItemStack setLong(final ItemStack item, final String path,final  long value) {
        final net.minecraft.server.v1_13_R2.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();

        tag.setLong(path, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());

        return item;
    }

    @Override public ItemStack setInt(final ItemStack item, final String path, final int value) {
        final net.minecraft.server.v1_13_R2.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();

        tag.setInt(path, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());

        return item;
    }

    @Override public ItemStack setDouble(final ItemStack item, final String path, final double value) {
        final net.minecraft.server.v1_13_R2.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();

        tag.setDouble(path, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());

        return item;
    }

    @Override public ItemStack remove(final ItemStack item, final String path) {
        final net.minecraft.server.v1_13_R2.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        final NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();

        // A missing key returns the item untouched, without rewriting its meta.
        if (!compound.hasKey(path)) return item;

        // Removing the key from the compound alone is not enough; setTag and setItemMeta carry the
        // change back to the passed item.
        compound.remove(path);
        nmsItem.setTag(compound);

        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItem).getItemMeta());

        return item;
    }

    @Override public String toJSON(final ItemStack item) {
        // save writes the whole item, not only its tag, into a new compound, and toString gives
        // that compound's text form.
        return CraftItemStack.asNMSCopy(item).save(new NBTTagCompound()).toString();
    }

}
