package net.minecraft.server.v1_14_R1;

/** Stand-in for the EntityInsentient (a mob) of the v1_14_R1 server. */
public class EntityInsentient extends Entity {

    public void setNoAI(boolean noAI) {
        this.noAI = noAI;
    }
}
