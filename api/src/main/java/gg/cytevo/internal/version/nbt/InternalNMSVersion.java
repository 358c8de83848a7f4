/*
 * Each server version implements these operations; the shared adapter test expects playWorldBorder
 * to send one packet to that player only, and each setter's effect to read back through Bukkit's
 * getters.
 */
package gg.cytevo.internal.version.nbt;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

/**
 * Entity and player helpers over the server's internals.
 */
public interface InternalNMSVersion {

    void playWorldBorder(Player player, Location location, int size);

    void setPing(Player player, int ping);

    int calculateMobEXPDrops(Entity entity);

    void setInvisible(Entity entity, boolean invisible);

    void setAI(Entity entity, boolean ai);

    void setGravity(Entity entity, boolean gravity);

    void setSilent(Entity entity, boolean silent);

    void setInvincible(Entity entity, boolean invincible);
}
