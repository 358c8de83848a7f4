package net.minecraft.server.v1_15_R1;

import standin.ServerItem;

/** Stand-in for the ItemStack of the v1_15_R1 server. */
public class ItemStack extends ServerItem<NBTTagCompound> {

    public ItemStack(org.bukkit.inventory.ItemStack item) {
        super(item, new NBTTagCompound());
    }
}
