package org.bukkit.craftbukkit.v1_8_R3.inventory;

import net.minecraft.server.v1_8_R3.ItemStack;

import org.bukkit.Material;

/** Stand-in for CraftBukkit's CraftItemStack of the v1_8_R3 server: copies between a Bukkit item and a server item; air has no server item. */
public final class CraftItemStack {

    private CraftItemStack() {
    }

    public static ItemStack asNMSCopy(org.bukkit.inventory.ItemStack item) {
        return item == null || item.getType() == Material.AIR ? null : new ItemStack(item);
    }

    public static org.bukkit.inventory.ItemStack asBukkitCopy(ItemStack item) {
        // A null item throws here; CraftBukkit returns an air item for null.
        return item.toBukkit();
    }
}
