package net.minecraft.world.entity;

/** Stand-in for the EntityInsentient (a mob) of the 1.17 to 1.20 servers. */
public class EntityInsentient extends Entity {

    public void setNoAI(boolean noAI) {
        this.noAI = noAI;
    }
}
