package net.minecraft.world.entity;

import standin.ServerEntity;

/** Stand-in for the Entity of the 1.17 to 1.20 servers: 1.17 calls setInvisible and setSilent, 1.18 on j. */
public class Entity extends ServerEntity {
    private boolean invulnerable;

    @Override
    public boolean isInvulnerable() {
        return invulnerable;
    }

    @Override
    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    /** setInvisible */
    public void j(boolean invisible) {
        setInvisible(invisible);
    }
}
