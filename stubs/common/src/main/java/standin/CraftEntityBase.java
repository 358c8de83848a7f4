package standin;

import org.bukkit.entity.Entity;

/**
 * Stand-in for what every version's CraftEntity and CraftLivingEntity do alike: Bukkit's entity
 * calls, read from and written to the server entity they wrap.
 */
public abstract class CraftEntityBase<E extends ServerEntity> implements Entity {
    private final E handle;

    protected CraftEntityBase(E handle) {
        this.handle = handle;
    }

    public E getHandle() {
        return handle;
    }

    @Override
    public boolean isInvisible() {
        return handle.invisible;
    }

    @Override
    public boolean isSilent() {
        return handle.silent;
    }

    @Override
    public void setSilent(boolean silent) {
        handle.setSilent(silent);
    }

    @Override
    public boolean isInvulnerable() {
        return handle.isInvulnerable();
    }

    @Override
    public void setInvulnerable(boolean invulnerable) {
        handle.setInvulnerable(invulnerable);
    }

    @Override
    public boolean hasGravity() {
        return !handle.noGravity;
    }

    @Override
    public void setGravity(boolean gravity) {
        handle.noGravity = !gravity;
    }

    /** LivingEntity's, for the CraftLivingEntity of each version. */
    public boolean hasAI() {
        return !handle.noAI;
    }

    public void setAI(boolean ai) {
        handle.noAI = !ai;
    }
}
