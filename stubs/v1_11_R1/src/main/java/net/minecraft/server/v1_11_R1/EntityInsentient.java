package net.minecraft.server.v1_11_R1;

/** Stand-in for the EntityInsentient (a mob) of the v1_11_R1 server. */
public class EntityInsentient extends Entity {

    /** Despite its name, sets the NoAI flag: true turns the AI off. */
    public void setAI(boolean noAI) {
        this.noAI = noAI;
    }
}
