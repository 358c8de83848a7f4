package net.minecraft.server.v1_9_R2;

/** Stand-in for the EntityInsentient (a mob) of the v1_9_R2 server. */
public class EntityInsentient extends Entity {

    /** Sets the NoAI flag. */
    public void m(boolean noAI) {
        this.noAI = noAI;
    }
}
