package standin;

/**
 * Stand-in for what every version's server Entity holds alike: its flags. The flag "invulnerable"
 * is each version's own, a private field of its Entity, which the adapters reach by reflection.
 */
public abstract class ServerEntity {
    protected boolean invisible;
    protected boolean silent;
    protected boolean noAI;
    protected boolean noGravity;

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public abstract boolean isInvulnerable();

    public abstract void setInvulnerable(boolean invulnerable);
}
