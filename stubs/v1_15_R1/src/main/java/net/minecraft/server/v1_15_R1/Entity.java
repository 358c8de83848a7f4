package net.minecraft.server.v1_15_R1;

import standin.ServerEntity;

/** Stand-in for the Entity of the v1_15_R1 server. */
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
