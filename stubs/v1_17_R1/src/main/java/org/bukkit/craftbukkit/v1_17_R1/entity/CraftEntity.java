package org.bukkit.craftbukkit.v1_17_R1.entity;

import net.minecraft.world.entity.Entity;

import standin.CraftEntityBase;

/** Stand-in for CraftBukkit's CraftEntity of the v1_17_R1 server. */
public class CraftEntity extends CraftEntityBase<Entity> {

    public CraftEntity(Entity entity) {
        super(entity);
    }
}
