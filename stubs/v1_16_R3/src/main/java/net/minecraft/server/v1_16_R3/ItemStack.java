package net.minecraft.server.v1_16_R3;

import standin.ServerItem;

/** Stand-in for the ItemStack of the v1_16_R3 server. */
public class ItemStack extends ServerItem<NBTTagCompound> {

    public ItemStack(org.bukkit.inventory.ItemStack item) {
        super(item, new NBTTagCompound());
    }
}
