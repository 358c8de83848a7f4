/*
 * Gives the 1.13 server version-specific entity and player operations by casting Bukkit objects to
 * CraftBukkit types and acting on their server handles. A reflected Field is looked up once when
 * the class loads and is shared by every call to setInvincible.
 */
package gg.cytevo.internal.v1_13_r2.nms;

import gg.cytevo.internal.version.nbt.InternalNMSVersion;

import java.lang.reflect.Field;

import net.minecraft.server.v1_13_R2.EntityInsentient;
import net.minecraft.server.v1_13_R2.PacketPlayOutWorldBorder;
import net.minecraft.server.v1_13_R2.WorldBorder;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_13_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public final class NMSUtils implements InternalNMSVersion {

    /**
     * setAccessible in the static block lets this field be written whatever its access modifier
     * is.
     */
    private static Field invulnerableField;

    static {
        try {
            invulnerableField = net.minecraft.server.v1_13_R2.Entity.class.getDeclaredField("invulnerable");
            invulnerableField.setAccessible(true);
        } catch (NoSuchFieldException e) {}
    }

    /**
     * A null center or world sends nothing. The Y coordinate is ignored, so center (0, 70, 0) with
     * size 50 yields a border of size 50 around (0, 0).
     */
    @Override public void playWorldBorder(final Player player, final Location center, final int size) {
        if (center != null && center.getWorld() != null) {
            final WorldBorder border = new WorldBorder();
            border.world = ((CraftWorld) center.getWorld()).getHandle();
            border.setSize(size);
            border.setCenter(center.getX(), center.getZ());

            ((CraftPlayer) player).getHandle().playerConnection.sendPacket(new PacketPlayOutWorldBorder(border, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));
        }
    }

    @Override public void setPing(final Player player, final int ping) {
        ((CraftPlayer) player).getHandle().ping = ping;
    }

    @Override public int calculateMobEXPDrops(final Entity entity) {
        return 0;
    }

    @Override public void setInvisible(final Entity entity, final boolean invisible) {
        ((CraftEntity) entity).getHandle().setInvisible(invisible);
    }

    /**
     * ai is inverted for setNoAI, and the handle must be an EntityInsentient, or the cast fails.
     */
    @Override public void setAI(final Entity entity, final boolean ai) {
        ((EntityInsentient) ((CraftEntity) entity).getHandle()).setNoAI(!ai);
    }

    @Override public void setGravity(final Entity entity, final boolean gravity) {
        Bukkit.getLogger().info("[TideLib-1.9] - Cannot set entities to no gravity. (Please update or downgrade your version)");
    }

    @Override public void setSilent(final Entity entity, final boolean silent) {
        ((CraftEntity) entity).getHandle().b(silent);
    }

    @Override public void setInvincible(final Entity entity, final boolean invincible) {
        try {
            // Sets the flag directly on the handle's field.
            invulnerableField.setBoolean(((CraftEntity) entity).getHandle(), invincible);
        } catch (IllegalAccessException e) {}
    }

}
