package org.bukkit.entity;

/** Stand-in for Bukkit's LivingEntity. */
public interface LivingEntity extends Entity {

    boolean hasAI();

    void setAI(boolean ai);
}
