package net.minecraft.world.item;

import net.minecraft.nbt.NBTTagCompound;

import standin.ServerItem;

/** Stand-in for the ItemStack of the v1_19_R1 server, under its names. */
public class ItemStack extends ServerItem<NBTTagCompound> {

    public ItemStack(org.bukkit.inventory.ItemStack item) {
        super(item, new NBTTagCompound());
    }

    /** hasTag */
    public boolean t() {
        return hasTag();
    }

    /** getTag */
    public NBTTagCompound u() {
        return getTag();
    }

    /** setTag */
    public void c(NBTTagCompound tag) {
        setTag(tag);
    }

    /** save */
    public NBTTagCompound b(NBTTagCompound compound) {
        return save(compound);
    }
}
