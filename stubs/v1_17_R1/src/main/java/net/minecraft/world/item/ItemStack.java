package net.minecraft.world.item;

import net.minecraft.nbt.NBTTagCompound;

import standin.ServerItem;

/** Stand-in for the ItemStack of the v1_17_R1 server. */
public class ItemStack extends ServerItem<NBTTagCompound> {

    public ItemStack(org.bukkit.inventory.ItemStack item) {
        super(item, new NBTTagCompound());
    }
}
