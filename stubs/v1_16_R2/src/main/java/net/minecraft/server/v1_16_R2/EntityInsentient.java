package net.minecraft.server.v1_16_R2;

/** Stand-in for the EntityInsentient (a mob) of the v1_16_R2 server. */
public class EntityInsentient extends Entity {

    public void setNoAI(boolean noAI) {
        this.noAI = noAI;
    }
}
