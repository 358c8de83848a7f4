package org.bukkit.craftbukkit.v1_20_R3.entity;

import net.minecraft.world.entity.Entity;

import org.bukkit.entity.LivingEntity;

/** Stand-in for CraftBukkit's CraftLivingEntity of the v1_20_R3 server. */
public class CraftLivingEntity extends CraftEntity implements LivingEntity {

    public CraftLivingEntity(Entity entity) {
        super(entity);
    }
}
