package org.bukkit.craftbukkit.v1_13_R2.entity;

import net.minecraft.server.v1_13_R2.Entity;

import org.bukkit.entity.LivingEntity;

/** Stand-in for CraftBukkit's CraftLivingEntity of the v1_13_R2 server. */
public class CraftLivingEntity extends CraftEntity implements LivingEntity {

    public CraftLivingEntity(Entity entity) {
        super(entity);
    }
}
