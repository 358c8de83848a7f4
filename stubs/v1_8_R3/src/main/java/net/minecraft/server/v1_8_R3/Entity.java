package net.minecraft.server.v1_8_R3;

import standin.ServerEntity;

/** Stand-in for the Entity of the v1_8_R3 server. */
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

    /** setSilent */
    public void b(boolean silent) {
        setSilent(silent);
    }

    /** This entity keeps no extra tag of its own. */
    public NBTTagCompound getNBTTag() {
        return null;
    }

    /** Saves the entity's data into the tag. */
    public void c(NBTTagCompound tag) {
        // Only three flags are written, unlike the server's full entity save.
        tag.setBoolean("Invulnerable", invulnerable);
        tag.setBoolean("Silent", silent);
        tag.setBoolean("NoAI", noAI);
    }

    /** Loads the entity's data from the tag. */
    public void f(NBTTagCompound tag) {
        invulnerable = tag.getBoolean("Invulnerable");
        silent = tag.getBoolean("Silent");
        noAI = tag.getBoolean("NoAI");
    }
}
