/*
 * Reads and writes custom NBT keys on Bukkit item stacks through the v1_11_R1 server classes. Each
 * method takes a server-side copy of the item with CraftItemStack.asNMSCopy and works on that
 * copy's tag compound, or on a new empty compound when the copy has none. Getters only read the
 * copy and return a fixed default for an absent key. Setters and remove edit the copy's tag, then
 * copy the ItemMeta of a Bukkit copy back onto the caller's item, which is changed in place and
 * returned.
 */
package gg.cytevo.internal.v1_11_r1.nbt;

import gg.cytevo.internal.version.nbt.InternalNBTVersion;

import net.minecraft.server.v1_11_R1.NBTTagCompound;

import org.bukkit.craftbukkit.v1_11_R1.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public final class NBTUtils implements InternalNBTVersion {

	@Override
	public boolean contains(final ItemStack item, final String key) {
		final net.minecraft.server.v1_11_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
		// An untagged item yields an empty compound, so every key reads as absent.
		final NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
		return compound.hasKey(key);
	}

	@Override
	public String getString(final ItemStack item, final String key) {
		final net.minecraft.server.v1_11_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
		final NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
		// An empty stored string reads the same as a missing key; contains tells the two apart.
		if (!compound.hasKey(key)) {
			return "";
		}
		return compound.getString(key);
	}

	@Override
	public int getInt(final ItemStack item, final String key) {
		final net.minecraft.server.v1_11_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
		final NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
		// A stored -1 and a missing key both give -1, so check contains when -1 is a valid value.
		if (!compound.hasKey(key)) {
			return -1;
		}
		return compound.getInt(key);
	}

	@Override
	public double getDouble(final ItemStack item, final String key) {
		final net.minecraft.server.v1_11_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
		final NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
		// Same rule as getInt: -1.0 means either absent or a stored -1.0.
		if (!compound.hasKey(key)) {
			return -1.0D;
		}
		return compound.getDouble(key);
	}

	@Override
	public long getLong(final ItemStack item, final String key) {
		final net.minecraft.server.v1_11_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
		final NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
		if (!compound.hasKey(key)) {
			return -1L;
		}
		return compound.getLong(key);
	}

	@Override
	public boolean getBoolean(final ItemStack item, final String key) {
		final net.minecraft.server.v1_11_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
		final NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
		// An absent key reads as false, the same as a stored false.
		if (!compound.hasKey(key)) {
			return false;
		}
		return compound.getBoolean(key);
	}

	@Override
	public ItemStack setString(final ItemStack item, final String key, final String value) {
		final net.minecraft.server.v1_11_R1.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
		// Writing into the existing compound keeps all other keys and overwrites only this one; an
		// untagged item gets the new compound through setTag.
		final NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
		tag.setString(key, value);
		nmsItemstack.setTag(tag);
		// The tag reaches the caller's item only through the meta of a fresh Bukkit copy, so the
		// item's material and amount stay unchanged.
		item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
		return item;
	}

	@Override
	public ItemStack setBoolean(final ItemStack item, final String key, final boolean value) {
		final net.minecraft.server.v1_11_R1.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
		final NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
		tag.setBoolean(key, value);
		nmsItemstack.setTag(tag);
		item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
		return item;
	}

	@Override
	public ItemStack setLong(final ItemStack item, final String key, final long value) {
		final net.minecraft.server.v1_11_R1.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
		final NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
		tag.setLong(key, value);
		nmsItemstack.setTag(tag);
		item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
		return item;
	}

	@Override
	public ItemStack setInt(final ItemStack item, final String key, final int value) {
		final net.minecraft.server.v1_11_R1.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
		final NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
		tag.setInt(key, value);
		nmsItemstack.setTag(tag);
		item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
		return item;
	}

	@Override
	public ItemStack setDouble(final ItemStack item, final String key, final double value) {
		final net.minecraft.server.v1_11_R1.ItemStack nmsItemstack = CraftItemStack.asNMSCopy(item);
		final NBTTagCompound tag = nmsItemstack.hasTag() ? nmsItemstack.getTag() : new NBTTagCompound();
		tag.setDouble(key, value);
		nmsItemstack.setTag(tag);
		item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItemstack).getItemMeta());
		return item;
	}

	@Override
	public ItemStack remove(final ItemStack item, final String key) {
		final net.minecraft.server.v1_11_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
		final NBTTagCompound compound = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
		// An absent key returns the item without rebuilding its meta.
		if (!compound.hasKey(key)) {
			return item;
		}
		compound.remove(key);
		nmsItem.setTag(compound);
		item.setItemMeta(CraftItemStack.asBukkitCopy(nmsItem).getItemMeta());
		return item;
	}

	@Override
	public String toJSON(ItemStack item) {
		// save writes the whole item into the new compound, not just its tag, and the result is
		// that compound's text form.
		return CraftItemStack.asNMSCopy(item).save(new NBTTagCompound()).toString();
	}

}
