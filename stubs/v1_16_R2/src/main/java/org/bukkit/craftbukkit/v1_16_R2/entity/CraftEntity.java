package org.bukkit.craftbukkit.v1_16_R2.entity;

import net.minecraft.server.v1_16_R2.Entity;

import standin.CraftEntityBase;

/** Stand-in for CraftBukkit's CraftEntity of the v1_16_R2 server. */
public class CraftEntity extends CraftEntityBase<Entity> {

    public CraftEntity(Entity entity) {
        super(entity);
    }
}
