/*
 * Reads and writes custom NBT keys on Bukkit item stacks for the v1_16_R1 server. Every method
 * converts the item to a server-side copy and takes its tag compound, or an empty one if the item
 * has none. Readers return a fixed default when the key is absent. Writers change the copy's
 * compound, attach it again, and copy the resulting item meta back onto the caller's stack. The
 * class holds no state, so one instance can serve all callers.
 */
package gg.cytevo.internal.v1_16_r1.nbt;

import gg.cytevo.internal.version.nbt.InternalNBTVersion;

import net.minecraft.server.v1_16_R1.NBTTagCompound;

import org.bukkit.craftbukkit.v1_16_R1.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public final class NBTUtils implements InternalNBTVersion {

    public NBTUtils() {}

    @Override
    public boolean contains(ItemStack item, String key) {
        // asNMSCopy returns a copy, so reading never changes the caller's item. An item with no
        // tag gets an empty compound, which makes hasKey return false instead of failing.
        net.minecraft.server.v1_16_R1.ItemStack itemStack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound nbtTagCompound = itemStack.hasTag() ? itemStack.getTag() : new NBTTagCompound();
        return nbtTagCompound.hasKey(key);
    }

    @Override
    public String getString(ItemStack item, String key) {
        net.minecraft.server.v1_16_R1.ItemStack itemStack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound nbtTagCompound = itemStack.hasTag() ? itemStack.getTag() : new NBTTagCompound();
        // An absent key returns a default instead of throwing. The default is an empty string
        // here, -1, -1d or -1L in the numeric readers, and false for booleans.
        if(!nbtTagCompound.hasKey(key)) return "";
        return nbtTagCompound.getString(key);
    }

    @Override
    public int getInt(ItemStack item, String key) {
        net.minecraft.server.v1_16_R1.ItemStack itemStack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound nbtTagCompound = itemStack.hasTag() ? itemStack.getTag() : new NBTTagCompound();
        // A stored -1 and a missing key both return -1, so callers that must tell them apart
        // should call contains first.
        if(!nbtTagCompound.hasKey(key)) return -1;
        return nbtTagCompound.getInt(key);
    }

    @Override
    public double getDouble(ItemStack item, String key) {
        net.minecraft.server.v1_16_R1.ItemStack itemStack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound nbtTagCompound = itemStack.hasTag() ? itemStack.getTag() : new NBTTagCompound();
        if(!nbtTagCompound.hasKey(key)) return -1d;
        return nbtTagCompound.getDouble(key);
    }

    @Override
    public long getLong(ItemStack item, String key) {
        net.minecraft.server.v1_16_R1.ItemStack itemStack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound nbtTagCompound = itemStack.hasTag() ? itemStack.getTag() : new NBTTagCompound();
        if(!nbtTagCompound.hasKey(key)) return -1l;
        return nbtTagCompound.getLong(key);
    }

    @Override
    public boolean getBoolean(ItemStack item, String key) {
        net.minecraft.server.v1_16_R1.ItemStack itemStack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound nbtTagCompound = itemStack.hasTag() ? itemStack.getTag() : new NBTTagCompound();
        if(!nbtTagCompound.hasKey(key)) return false;
        return nbtTagCompound.getBoolean(key);
    }

    @Override
    public ItemStack setString(ItemStack item, String key, String value) {
        net.minecraft.server.v1_16_R1.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        // When the item had no tag, this new compound is not yet attached to the copy, which is
        // why setTag follows the write.
        NBTTagCompound modifiableCompound = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        modifiableCompound.setString(key, value);
        nmsItemstack.setTag(modifiableCompound);
        // Only the meta of the rebuilt copy is put back. The caller's own stack is changed in
        // place, its type and amount stay as they were, and the same instance is returned.
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setBoolean(ItemStack item, String key, boolean value) {
        net.minecraft.server.v1_16_R1.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound modifiableCompound = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        modifiableCompound.setBoolean(key, value);
        nmsItemstack.setTag(modifiableCompound);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setLong(ItemStack item, String key, long value) {
        net.minecraft.server.v1_16_R1.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound modifiableCompound = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        modifiableCompound.setLong(key, value);
        nmsItemstack.setTag(modifiableCompound);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setInt(ItemStack item, String key, int value) {
        net.minecraft.server.v1_16_R1.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound modifiableCompound = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        modifiableCompound.setInt(key, value);
        nmsItemstack.setTag(modifiableCompound);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack setDouble(ItemStack item, String key, double value) {
        net.minecraft.server.v1_16_R1.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound modifiableCompound = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
        modifiableCompound.setDouble(key, value);
        nmsItemstack.setTag(modifiableCompound);
        item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
        return item;
    }

    @Override
    public ItemStack remove(ItemStack item, String key) {
        net.minecraft.server.v1_16_R1.ItemStack itemStack = CraftItemStack.asNMSCopy(item);
        NBTTagCompound nbtTagCompound = itemStack.hasTag() ? itemStack.getTag() : new NBTTagCompound();
        if(!nbtTagCompound.hasKey(key)) return item; //What's the point in trying to remove a tag that doesn't exist?
        nbtTagCompound.remove(key);
        // The shrunken compound must be set back on the copy before its meta is copied onto the
        // original item, as in the setters.
        itemStack.setTag(nbtTagCompound);
        item.setItemMeta(CraftItemStack.asBukkitCopy(itemStack).getItemMeta());
        return item;
    }

    @Override
    public String toJSON(ItemStack item) {
        net.minecraft.server.v1_16_R1.ItemStack itemStack = CraftItemStack.asNMSCopy(item);
        // save writes the whole item into the empty compound, including its id and count as well
        // as any tag. The returned string therefore covers more than the custom keys the other
        // methods use.
        NBTTagCompound nbtTagCompound = itemStack.save(new NBTTagCompound());
        return nbtTagCompound.toString();
    }
}
