package org.bukkit.craftbukkit.v1_19_R2.entity;

import net.minecraft.server.level.EntityPlayer;

import org.bukkit.entity.Player;

/** Stand-in for CraftBukkit's CraftPlayer of the v1_19_R2 server. */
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
        return getHandle().e;
    }
}
