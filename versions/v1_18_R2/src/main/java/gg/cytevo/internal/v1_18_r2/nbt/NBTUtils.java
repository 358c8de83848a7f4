/*
 * Reads and writes custom NBT keys on Bukkit item stacks for the 1.18 R2 server, using s() and t()
 * on the NMS copy. Every method converts the item with CraftItemStack.asNMSCopy and works on the
 * compound from t() when s() is true, or on a new empty compound when it is false. Getters fall
 * back to a fixed default when e(key) is false. Setters and remove store the edited compound with
 * c, then copy the rebuilt item meta onto the caller's stack and return it.
 */
package gg.cytevo.internal.v1_18_r2.nbt;

import gg.cytevo.internal.version.nbt.InternalNBTVersion;

import net.minecraft.nbt.NBTTagCompound;

import org.bukkit.craftbukkit.v1_18_R2.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public final class NBTUtils implements InternalNBTVersion {

    @Override
    public boolean contains(ItemStack item, String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        // When s() is false a fresh empty compound stands in, so the e(key) check that follows
        // always has an object to run against.
        NBTTagCompound compound = nmsItem.s() ? nmsItem.t() : new NBTTagCompound();

        return compound.e(key);
    }

    @Override
    public String getString(ItemStack item, String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.s() ? nmsItem.t() : new NBTTagCompound();
        // An absent key gives an empty string, which matches a key whose stored value is empty;
        // use contains to separate the two cases.
        if (!compound.e(key))
            return "";

        return compound.l(key);
    }

    @Override
    public int getInt(ItemStack item, String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.s() ? nmsItem.t() : new NBTTagCompound();
        // Missing keys give -1, so a genuinely stored -1 is indistinguishable from no entry.
        if (!compound.e(key))
            return -1;

        return compound.h(key);
    }

    @Override
    public double getDouble(ItemStack item, String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.s() ? nmsItem.t() : new NBTTagCompound();
        // Falls back to -1.0 when the key is absent.
        if (!compound.e(key))
            return -1d;

        return compound.k(key);
    }

    @Override
    public long getLong(ItemStack item, String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.s() ? nmsItem.t() : new NBTTagCompound();
        // Falls back to -1L when the key is absent, colliding with a stored -1L.
        if (!compound.e(key))
            return -1l;

        return compound.i(key);
    }

    @Override
    public boolean getBoolean(ItemStack item, String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.s() ? nmsItem.t() : new NBTTagCompound();
        // Absence and a stored false give the same answer.
        if (!compound.e(key))
            return false;

        return compound.q(key);
    }

    @Override
    public ItemStack setString(ItemStack item, String key, String value) {
        net.minecraft.world.item.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.s() ? nmsItemstack.t() : new NBTTagCompound();
        // The overload of a is chosen at compile time from the type of value, which is all that
        // differs between the five setters.
        tag.a(key, value);
        nmsItemstack.c(tag);
        // Changes live only on the NMS copy until this line replaces the caller's item meta with
        // the meta of a Bukkit copy made from it.
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        // Returns the caller's own stack, now mutated, not a new one.
        return item;
    }

    @Override
    public ItemStack setBoolean(ItemStack item, String key, boolean value) {
        net.minecraft.world.item.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.s() ? nmsItemstack.t() : new NBTTagCompound();
        tag.a(key, value);
        nmsItemstack.c(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setLong(ItemStack item, String key, long value) {
        net.minecraft.world.item.ItemStack nmsItemstack =  CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.s() ? nmsItemstack.t() : new NBTTagCompound();
        tag.a(key, value);
        nmsItemstack.c(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setInt(ItemStack item, String key, int value) {
        net.minecraft.world.item.ItemStack nmsItemstack =  CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.s() ? nmsItemstack.t() : new NBTTagCompound();
        tag.a(key, value);
        nmsItemstack.c(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setDouble(ItemStack item, String key, double value) {
        net.minecraft.world.item.ItemStack nmsItemstack =  CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nmsItemstack.s() ? nmsItemstack.t() : new NBTTagCompound();
        tag.a(key, value);
        nmsItemstack.c(tag);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack remove(ItemStack item, String key) {
        net.minecraft.world.item.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound compound = nmsItem.s() ? nmsItem.t() : new NBTTagCompound();

        // If the key is absent the stack comes back unchanged and no meta is rewritten.
        if (!compound.e(key))
            return item;

        compound.r(key);
        // The compound must be stored back with c before the copy-back, or the rebuilt meta would
        // not reflect the removal.
        nmsItem.c(compound);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItem).getItemMeta());

        return item;
    }

    @Override
    public String toJSON(ItemStack item) {
        // Gives b a new empty compound and returns the string form of what it returns, leaving the
        // caller's stack as it was.
        return CraftItemStack.asNMSCopy(item).b(new NBTTagCompound()).toString();
    }
}
