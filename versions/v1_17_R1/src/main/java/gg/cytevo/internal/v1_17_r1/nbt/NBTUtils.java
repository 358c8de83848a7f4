/*
 * Reads and writes custom NBT keys on Bukkit items through the 1.17 R1 server item type. Every
 * method starts from CraftItemStack.asNMSCopy and uses an empty compound when the item has no tag.
 * Readers return a fixed default for a missing key: "" for strings, -1 for numbers and false for
 * booleans. Writers follow a fixed order: change the tag on the copy, reattach it, convert the
 * copy back with asBukkitCopy, then move only its ItemMeta onto the caller's item. The caller's
 * item is changed in place and also returned. The tag must be set before the conversion, or the
 * copied meta would not contain the change.
 */
package gg.cytevo.internal.v1_17_r1.nbt;

import gg.cytevo.internal.version.nbt.InternalNBTVersion;

import net.minecraft.nbt.NBTTagCompound;

import org.bukkit.craftbukkit.v1_17_R1.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;

public final class NBTUtils implements InternalNBTVersion {

    @Override
    public boolean contains(@NotNull ItemStack item, @NotNull String key) {
        // asNMSCopy works on a copy, so reading never changes the passed item.
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        // An item without a tag is treated as holding an empty compound, so hasKey just returns
        // false and no absent tag is read.
        NBTTagCompound compound = (nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound());
        return compound.hasKey(key);
    }

    @Override
    public @NotNull String getString(@NotNull ItemStack item, @NotNull String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = (nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound());
        // A missing key yields "". A stored empty string looks the same, so callers who need to
        // tell them apart should use contains.
        return !compound.hasKey(key) ? "" : compound.getString(key);
    }

    @Override
    public int getInt(@NotNull ItemStack item, @NotNull String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = (nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound());
        // -1 marks a missing key. A stored -1 cannot be told apart from it without contains.
        return !compound.hasKey(key) ? -1 : compound.getInt(key);
    }

    @Override
    public double getDouble(@NotNull ItemStack item, @NotNull String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = (nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound());
        // Uses the same -1 default as getInt. The int -1 widens to -1.0.
        return !compound.hasKey(key) ? -1 : compound.getDouble(key);
    }

    @Override
    public long getLong(@NotNull ItemStack item, @NotNull String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = (nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound());
        // Uses the same -1 default, widened to a long.
        return !compound.hasKey(key) ? -1 : compound.getLong(key);
    }

    @Override
    public boolean getBoolean(@NotNull ItemStack item, @NotNull String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = (nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound());
        // A missing key gives false, the same result as a stored false.
        return !compound.hasKey(key) ? false : compound.getBoolean(key);
    }

    @Override
    public @NotNull ItemStack setString(@NotNull ItemStack item, @NotNull String key, @NotNull String value) {
        net.minecraft.world.item.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        // Writing to an existing key replaces its value, so a repeated key leaves one entry.
        tag.setString(key, value);
        // Reattaching matters when the compound was newly created because the item had no tag.
        // Without it, the new key would be lost.
        nmsItemstack.setTag(tag);
        // Only the meta is copied back, so the caller's item keeps its own type and amount. For
        // example, a stack of 5 stays at 5 and gains the key.
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public @NotNull ItemStack setBoolean(@NotNull ItemStack item, @NotNull String key, boolean value) {
        net.minecraft.world.item.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        tag.setBoolean(key, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public @NotNull ItemStack setLong(@NotNull ItemStack item, @NotNull String key, long value) {
        net.minecraft.world.item.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        tag.setLong(key, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public @NotNull ItemStack setInt(@NotNull ItemStack item, @NotNull String key, int value) {
        net.minecraft.world.item.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        tag.setInt(key, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public @NotNull ItemStack setDouble(@NotNull ItemStack item, @NotNull String key, double value) {
        net.minecraft.world.item.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        tag.setDouble(key, value);
        nmsItemstack.setTag(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public @NotNull ItemStack remove(@NotNull ItemStack item, @NotNull String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = (nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound());
        // When the key is absent, the item is returned unchanged and the conversion round trip is
        // skipped.
        if (!compound.hasKey(key)) return item;
        compound.remove(key);
        nmsItem.setTag(compound);
        // Moves the reduced tag back onto the caller's item, in the same way the setters do.
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItem).getItemMeta());
        return item;
    }

    @Override
    public @NotNull String toJSON(@NotNull ItemStack item) {
        // save writes the whole item into the fresh compound, not just its custom tag. toString
        // then renders that compound as text.
        return CraftItemStack.asNMSCopy(item).save(new NBTTagCompound()).toString();
    }

}
