package org.bukkit.craftbukkit.v1_20_R2.inventory;

import net.minecraft.world.item.ItemStack;

/** Stand-in for CraftBukkit's CraftItemStack of the v1_20_R2 server: copies between a Bukkit item and a server item. */
public final class CraftItemStack {

    private CraftItemStack() {
    }

    public static ItemStack asNMSCopy(org.bukkit.inventory.ItemStack item) {
        // Null gives null here; CraftBukkit returns the empty item for null and air.
        return item == null ? null : new ItemStack(item);
    }

    public static org.bukkit.inventory.ItemStack asBukkitCopy(ItemStack item) {
        return item.toBukkit();
    }
}
