/*
 * Reads and writes custom NBT keys on Bukkit item stacks for the 1.18 R1 server. Every method
 * starts from CraftItemStack.asNMSCopy(item) and uses the compound from s() when r() is true, or a
 * new empty NBTTagCompound when it is false. Getters return a fixed default when e(key) is false.
 * Setters and remove put the edited compound back with c, then copy the resulting item meta onto
 * the caller's own stack and return that same stack.
 */
package gg.cytevo.internal.v1_18_r1.nbt;

import gg.cytevo.internal.version.nbt.InternalNBTVersion;

import net.minecraft.nbt.NBTTagCompound;

import org.bukkit.craftbukkit.v1_18_R1.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public final class NBTUtils implements InternalNBTVersion {

    @Override
    public boolean contains(ItemStack item, String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        // The ternary gives the later e(key) call a compound to work on even when r() is false.
        NBTTagCompound compound = nmsItem.r() ? nmsItem.s() : new NBTTagCompound();

        return compound.e(key);
    }

    @Override
    public String getString(ItemStack item, String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.r() ? nmsItem.s() : new NBTTagCompound();
        // A missing key yields the empty string, so a stored empty string and an absent key look
        // the same to the caller; contains tells them apart.
        if (!compound.e(key))
            return "";

        return compound.l(key);
    }

    @Override
    public int getInt(ItemStack item, String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.r() ? nmsItem.s() : new NBTTagCompound();
        // The sentinel is -1, so an item that really stores -1 under this key reads the same as
        // one without the key.
        if (!compound.e(key))
            return -1;

        return compound.h(key);
    }

    @Override
    public double getDouble(ItemStack item, String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.r() ? nmsItem.s() : new NBTTagCompound();
        // Returns -1.0 on a missing key, with the same ambiguity as getInt for a stored -1.0.
        if (!compound.e(key))
            return -1d;

        return compound.k(key);
    }

    @Override
    public long getLong(ItemStack item, String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.r() ? nmsItem.s() : new NBTTagCompound();
        // Returns -1L on a missing key; a stored -1L cannot be told apart from an absent one
        // without contains.
        if (!compound.e(key))
            return -1l;

        return compound.i(key);
    }

    @Override
    public boolean getBoolean(ItemStack item, String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.r() ? nmsItem.s() : new NBTTagCompound();
        // A missing key reads as false, the same as a key holding false.
        if (!compound.e(key))
            return false;

        return compound.q(key);
    }

    @Override
    public ItemStack setString(ItemStack item, String key, String value) {
        net.minecraft.world.item.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.r() ? nmsItemstack.s() : new NBTTagCompound();
        // Java picks the overload of a from the static type of value, so a String here and a
        // boolean in setBoolean reach different methods under the same name.
        tag.a(key, value);
        nmsItemstack.c(tag);
        // The edits were made on the NMS copy, so they reach the caller's stack only through this
        // line, which replaces its item meta with the meta rebuilt from the edited copy.
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        // The argument itself is mutated and returned, so callers may ignore the return value or
        // chain it.
        return item;
    }

    @Override
    public ItemStack setBoolean(ItemStack item, String key, boolean value) {
        net.minecraft.world.item.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.r() ? nmsItemstack.s() : new NBTTagCompound();
        tag.a(key, value);
        nmsItemstack.c(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setLong(ItemStack item, String key, long value) {
        net.minecraft.world.item.ItemStack nmsItemstack =  CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.r() ? nmsItemstack.s() : new NBTTagCompound();
        tag.a(key, value);
        nmsItemstack.c(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setInt(ItemStack item, String key, int value) {
        net.minecraft.world.item.ItemStack nmsItemstack =  CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.r() ? nmsItemstack.s() : new NBTTagCompound();
        tag.a(key, value);
        nmsItemstack.c(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setDouble(ItemStack item, String key, double value) {
        net.minecraft.world.item.ItemStack nmsItemstack =  CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.r() ? nmsItemstack.s() : new NBTTagCompound();
        tag.a(key, value);
        nmsItemstack.c(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack remove(ItemStack item, String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.r() ? nmsItem.s() : new NBTTagCompound();

        // Without the key the stack is returned as is, and its meta is not rewritten.
        if (!compound.e(key))
            return item;

        compound.r(key);
        // Passing the edited compound back to c before the copy-back is what makes the removal
        // show up in the rebuilt meta.
        nmsItem.c(compound);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItem).getItemMeta());

        return item;
    }

    @Override
    public String toJSON(ItemStack item) {
        // Hands a new empty compound to b on the NMS copy and returns the toString of the result;
        // the caller's stack is not modified.
        return CraftItemStack.asNMSCopy(item).b(new NBTTagCompound()).toString();
    }
}
