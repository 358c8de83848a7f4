package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.entity.Player;

/** Stand-in for CraftBukkit's CraftPlayer of the v1_8_R3 server. */
public class CraftPlayer extends CraftLivingEntity implements Player {

    /**
     * Unlike CraftBukkit's, this constructor takes no CraftServer argument.
     */
    public CraftPlayer(EntityPlayer player) {
        super(player);
    }

    @Override
    public EntityPlayer getHandle() {
        return (EntityPlayer) super.getHandle();
    }

    @Override
    public int getPing() {
        return getHandle().ping;
    }
}
