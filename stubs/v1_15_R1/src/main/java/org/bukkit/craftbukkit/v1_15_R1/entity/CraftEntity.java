package org.bukkit.craftbukkit.v1_15_R1.entity;

import net.minecraft.server.v1_15_R1.Entity;

import standin.CraftEntityBase;

/** Stand-in for CraftBukkit's CraftEntity of the v1_15_R1 server. */
public class CraftEntity extends CraftEntityBase<Entity> {

    public CraftEntity(Entity entity) {
        super(entity);
    }
}
