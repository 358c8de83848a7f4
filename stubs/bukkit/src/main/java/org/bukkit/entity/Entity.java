package org.bukkit.entity;

/** Stand-in for Bukkit's Entity, which each version's CraftEntity implements over its server entity. */
public interface Entity {

    boolean isInvisible();

    boolean isSilent();

    void setSilent(boolean silent);

    boolean isInvulnerable();

    void setInvulnerable(boolean invulnerable);

    boolean hasGravity();

    void setGravity(boolean gravity);
}
