package net.minecraft.server.v1_16_R2;

import standin.ServerEntity;

/** Stand-in for the Entity of the v1_16_R2 server. */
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
}
