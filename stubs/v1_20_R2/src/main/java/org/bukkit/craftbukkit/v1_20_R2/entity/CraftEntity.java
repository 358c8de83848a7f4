package org.bukkit.craftbukkit.v1_20_R2.entity;

import net.minecraft.world.entity.Entity;

import standin.CraftEntityBase;

/** Stand-in for CraftBukkit's CraftEntity of the v1_20_R2 server. */
public class CraftEntity extends CraftEntityBase<Entity> {

    public CraftEntity(Entity entity) {
        super(entity);
    }
}
