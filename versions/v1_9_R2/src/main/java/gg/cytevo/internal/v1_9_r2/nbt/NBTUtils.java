/*
 * Reads and writes single NBT tag entries on Bukkit item stacks for the v1_9_R2 server. Each
 * method converts the Bukkit item into a separate server item copy and works on its tag compound,
 * using an empty compound when the item has no tag. Getters read only that copy and return a fixed
 * default for an absent key. Setters and remove edit the copy's tag, rebuild a Bukkit item from it
 * and copy its item meta back onto the passed item.
 */
package gg.cytevo.internal.v1_9_r2.nbt;

import gg.cytevo.internal.version.nbt.InternalNBTVersion;

import net.minecraft.server.v1_9_R2.NBTTagCompound;

import org.bukkit.craftbukkit.v1_9_R2.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public final class NBTUtils implements InternalNBTVersion {
  public boolean contains(ItemStack item, String key){
    net.minecraft.server.v1_9_R2.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
    NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();

    return compound.hasKey(key);
  }

  public String getString(ItemStack item, String key){
    net.minecraft.server.v1_9_R2.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
    NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();

    // A stored empty string and a missing key both return the empty string.
    if(!compound.hasKey(key)) return "";
    return compound.getString(key);
  }

  public int getInt(ItemStack item, String key){
    net.minecraft.server.v1_9_R2.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
    NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();

    // A missing key returns -1, which matches a genuinely stored -1; check contains first when the
    // difference matters.
    if(!compound.hasKey(key)) return -1;
    return compound.getInt(key);
  }

  public double getDouble(ItemStack item, String key){
    net.minecraft.server.v1_9_R2.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
    NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();

    // The same -1 sentinel as getInt, here as -1.0.
    if(!compound.hasKey(key)) return -1.0;
    return compound.getDouble(key);
  }

  public long getLong(ItemStack item, String key){
    net.minecraft.server.v1_9_R2.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
    NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();

    if(!compound.hasKey(key)) return -1L;
    return compound.getLong(key);
  }

  public boolean getBoolean(ItemStack item, String key){
    net.minecraft.server.v1_9_R2.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
    NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();

    // A missing key and a stored false both return false.
    if(!compound.hasKey(key)) return false;
    return compound.getBoolean(key);
  }

  public ItemStack setString(ItemStack item, String key, String value){
    net.minecraft.server.v1_9_R2.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
    // The tag belongs to the copy made by asNMSCopy, so without the meta copy-back below the edit
    // would not reach the caller's item.
    NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
    tag.setString(key, value);
    nmsItemstack.setTag(tag);

    // Only the meta is replaced, leaving type and amount as they were; the passed item is changed
    // in place and returned as the same reference.
    item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());

    return item;
  }

  public ItemStack setBoolean(ItemStack item, String key, boolean value){
    net.minecraft.server.v1_9_R2.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
    NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
    tag.setBoolean(key, value);
    nmsItemstack.setTag(tag);

    item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());

    return item;
  }

  public ItemStack setLong(ItemStack item, String key, long value){
    net.minecraft.server.v1_9_R2.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
    NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
    tag.setLong(key, value);
    nmsItemstack.setTag(tag);

    item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());

    return item;
  }

  public ItemStack setInt(ItemStack item, String key, int value){
    net.minecraft.server.v1_9_R2.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
    NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
    tag.setInt(key, value);
    nmsItemstack.setTag(tag);

    item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());

    return item;
  }

  public ItemStack setDouble(ItemStack item, String key, double value){
    net.minecraft.server.v1_9_R2.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
    NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
    tag.setDouble(key, value);
    nmsItemstack.setTag(tag);

    item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());

    return item;
  }

  public ItemStack remove(ItemStack item, String key){
    net.minecraft.server.v1_9_R2.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
    NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();

    // Returning early skips the round trip when the key is absent.
    if(!compound.hasKey(key)) return item;
    compound.remove(key);
    nmsItem.setTag(compound);

    item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItem).getItemMeta());

    return item;
  }

  public String toJSON(ItemStack item){
    // Serializes the whole item copy, not only its tag, into a fresh compound and returns its
    // string form.
    return CraftItemStack.asNMSCopy(item).save(new NBTTagCompound()).toString();
  }
}
