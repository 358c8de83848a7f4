package gg.cytevo.internal.v1_14_r1.nbt;

import gg.cytevo.internal.version.nbt.InternalNBTVersion;

import net.minecraft.server.v1_14_R1.NBTTagCompound;

import org.bukkit.craftbukkit.v1_14_R1.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

/**
 * NBT functions for v1_14_R1
 */
public final class NBTUtils implements InternalNBTVersion {

    /**
     * Does the NBT tag have a key
     *
     * @param item     The NBT item
     * @param key      The key
     * @return If the NBT has the key
     */
    @Override
    public boolean contains(ItemStack item, String key) {
        // asNMSCopy works on a copy, so reading never changes the passed item.
        net.minecraft.server.v1_14_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        // An item with no tag is treated as an empty compound, so a missing tag reads as "key
        // absent" instead of failing on a null tag.
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        return compound.hasKey(key);
    }

    /**
     * Get a String from an Item
     *
     * @param item The NBT item
     * @param key  The key
     * @return The string value for the key
     */
    @Override
    public String getString(ItemStack item, String key) {
        net.minecraft.server.v1_14_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        // A missing key gives an empty string, which cannot be told apart from a stored empty
        // string.
        if (!compound.hasKey(key)) {
            return "";
        }
        return compound.getString(key);
    }

    /**
     * Get an Int from an Item
     *
     * @param item The NBT item
     * @param key  The key
     * @return The int value for the key
     */
    @Override
    public int getInt(ItemStack item, String key) {
        net.minecraft.server.v1_14_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        // A missing key gives -1, so a stored -1 looks the same as an absent key; use contains()
        // to tell them apart.
        if (!compound.hasKey(key)) {
            return -1;
        }
        return compound.getInt(key);
    }

    /**
     * Get a Double from an Item
     *
     * @param item The NBT item
     * @param key  The key
     * @return The double value for the key
     */
    @Override
    public double getDouble(ItemStack item, String key) {
        net.minecraft.server.v1_14_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        if (!compound.hasKey(key)) {
            // A missing key gives -1.0, the same value as a stored -1.0.
            return -1;
        }
        return compound.getDouble(key);
    }

    /**
     * Get a Long from an Item
     *
     * @param item The NBT item
     * @param key  The key
     * @return The long value for the key
     */
    @Override
    public long getLong(ItemStack item, String key) {
        net.minecraft.server.v1_14_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        if (!compound.hasKey(key)) {
            return -1;
        }
        return compound.getLong(key);
    }

    /**
     * Get a Boolean from an Item
     *
     * @param item The NBT item
     * @param key  The key
     * @return The boolean value for the key
     */
    @Override
    public boolean getBoolean(ItemStack item, String key) {
        net.minecraft.server.v1_14_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        if (!compound.hasKey(key)) {
            // A missing key reads as false, the same as a stored false.
            return false;
        }
        return compound.getBoolean(key);
    }

    /**
     * Set a String on an Item
     *
     * @param item  The NBT item
     * @param key   The key
     * @param value The value
     * @return The new NBT item
     */
    @Override
    public ItemStack setString(ItemStack item, String key, String value) {
        // The tag is edited on an NMS copy and then only the resulting item meta is written back,
        // so the type and amount of the passed item stay unchanged.
        net.minecraft.server.v1_14_R1.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        tag.setString(key, value);
        nmsItemstack.setTag(tag);
        // The passed item is changed in place, and the same instance is returned rather than a new
        // one.
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    /**
     * Set a Boolean on an Item
     *
     * @param item  The NBT item
     * @param key   The key
     * @param value The value
     * @return The new NBT item
     */
    @Override
    public ItemStack setBoolean(ItemStack item, String key, boolean value) {
        net.minecraft.server.v1_14_R1.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        tag.setBoolean(key, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    /**
     * Set a Long on an Item
     *
     * @param item  The NBT item
     * @param key   The key
     * @param value The value
     * @return The new NBT item
     */
    @Override
    public ItemStack setLong(ItemStack item, String key, long value) {
        net.minecraft.server.v1_14_R1.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        tag.setLong(key, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    /**
     * Set an Int on an Item
     *
     * @param item  The NBT item
     * @param key   The key
     * @param value The value
     * @return The new NBT item
     */
    @Override
    public ItemStack setInt(ItemStack item, String key, int value) {
        net.minecraft.server.v1_14_R1.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        tag.setInt(key, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    /**
     * Set a Double on an Item
     *
     * @param item  The NBT item
     * @param key   The key
     * @param value The value
     * @return The new NBT item
     */
    @Override
    public ItemStack setDouble(ItemStack item, String key, double value) {
        net.minecraft.server.v1_14_R1.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        tag.setDouble(key, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    /**
     * Remove a key from an Item
     *
     * @param item The NBT item
     * @param key  The key to remove
     * @return The new NBT item
     */
    @Override
    public ItemStack remove(ItemStack item, String key) {
        net.minecraft.server.v1_14_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
        // An absent key returns the item untouched, which skips the meta rewrite.
        if (!compound.hasKey(key)) {
            return item;
        }
        compound.remove(key);
        nmsItem.setTag(compound);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItem).getItemMeta());
        return item;
    }

    /**
     * Convert an item to an NBTTagCompound string
     *
     * @param item The item
     * @return The saved NBT of the item as a string
     */
    @Override
    public String toJSON(ItemStack item) {
        // The whole item is saved into a fresh compound, and the result is the string form of that
        // compound.
        return CraftItemStack.asNMSCopy(item).save(new NBTTagCompound()).toString();
    }
}
