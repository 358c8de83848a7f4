/*
 * Applies per-entity and per-player tweaks for this server version, mostly by handing off to
 * Bukkit or to the CraftBukkit handle behind an entity. playWorldBorder sends the player a border
 * built from scratch rather than the world's own. setPing reaches into the handle's c object
 * through reflection. No state is kept; each call acts only on the objects passed in.
 */
package gg.cytevo.internal.v1_20_r2.nms;

import gg.cytevo.internal.version.nbt.InternalNMSVersion;

import java.lang.reflect.Field;

import net.minecraft.network.protocol.game.ClientboundInitializeBorderPacket;
import net.minecraft.world.level.border.WorldBorder;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_20_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_20_R2.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_20_R2.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public final class NMSUtils implements InternalNMSVersion {

    @Override
    public void playWorldBorder(final Player player, final Location location, final int size) {
        if(location == null || location.getWorld() == null) return;

        final WorldBorder border = new WorldBorder();
        border.world = ((CraftWorld) location.getWorld()).getHandle().getMinecraftWorld();
        border.a(size);
        border.c(location.getX(), location.getZ());

        ((CraftPlayer) player).getHandle().c.a(new ClientboundInitializeBorderPacket(border));
    }

    @Override
    public int calculateMobEXPDrops(final Entity entity) {
          return 0;
    }

    @Override
    public void setInvisible(final Entity entity, final boolean input) {
           ((CraftEntity) entity).getHandle().j(input);
    }

    @Override
    public void setAI(final Entity entity, final boolean input) {
        if(!(entity instanceof LivingEntity)) return;
        ((LivingEntity)entity).setAI(input);

    }

    @Override
    public void setPing(final Player player, final int ping) {
        // The field is looked up again on every call, and setAccessible(true) is needed because it
        // is private. Any failure, including a missing field, leaves the field unwritten and is
        // thrown on through rethrow.
        try {
            // writes the private field "i" declared in the connection's superclass
            final Field pingField = ((CraftPlayer) player).getHandle().c.getClass().getSuperclass().getDeclaredField("i");
            pingField.setAccessible(true);
            pingField.setInt(((CraftPlayer) player).getHandle().c, ping);
        } catch (final Throwable ex) {
            // rethrow never returns; the throw in front of it only tells the compiler this branch
            // ends.
            throw rethrow(ex);
        }
    }

    @Override
    public void setGravity(final Entity entity, final boolean input) {
        entity.setGravity(input);
    }

    @Override
    public void setSilent(final Entity entity, final boolean input) {
        entity.setSilent(input);
    }

    @Override
    public void setInvincible(final Entity entity, final boolean input) {
        entity.setInvulnerable(input);
    }

    // rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased, so it never fails at run time. This lets a checked exception
        // leave a method that does not declare it.
        throw (T) thrown;
    }
}
