/*
 * Applies player and entity tweaks for v1_16_R2 by casting Bukkit objects to CraftBukkit classes
 * and acting on their server-side handles; no state is shared between calls.
 */
package gg.cytevo.internal.v1_16_r2.nms;

import gg.cytevo.internal.version.nbt.InternalNMSVersion;

import net.minecraft.server.v1_16_R2.EntityInsentient;
import net.minecraft.server.v1_16_R2.PacketPlayOutWorldBorder;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public final class NMSUtils implements InternalNMSVersion {

    @Override
    public void playWorldBorder(Player player, Location location, int size) {
        // Without a location or its world there is nothing to center on, so the call quietly does
        // nothing.
        if(location == null || location.getWorld() == null) {
            return;
        }
        net.minecraft.server.v1_16_R2.WorldBorder border = new net.minecraft.server.v1_16_R2.WorldBorder();
        border.world = ((CraftWorld)location.getWorld()).getHandle();
        border.setSize(size);
        // Only X and Z are used; the border is built locally and sent as an INITIALIZE packet to
        // this one player, so the server's own world border is unchanged.
        border.setCenter(location.getX(), location.getZ());
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(new PacketPlayOutWorldBorder(border, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));
    }

    @Override
    public void setPing(Player player, int ping) {
        ((CraftPlayer) player).getHandle().ping = ping;
    }

    @Override
    public int calculateMobEXPDrops(Entity entity) {
        return 0;
    }

    @Override
    public void setInvisible(Entity entity, boolean value) {
        ((CraftEntity) entity).getHandle().setInvisible(value);
    }

    /**
     * The server flag means no AI, so value is inverted: setAI(e, false) calls setNoAI(true). The
     * cast throws ClassCastException for entities whose handle is not an EntityInsentient, such as
     * players.
     */
    @Override
    public void setAI(Entity entity, boolean value) {
        ((EntityInsentient) ((CraftEntity) entity).getHandle()).setNoAI(!value);
    }

    @Override
    public void setGravity(Entity entity, boolean value) {
        Bukkit.getLogger().info("[TideLib-1.9] - Cannot set entities to no gravity. (Please update or downgrade your version)");
    }

    @Override
    public void setSilent(Entity entity, boolean value) {
        ((CraftEntity) entity).getHandle().setSilent(value);
    }

    @Override
    public void setInvincible(Entity entity, boolean value) {
        entity.setInvulnerable(value);
    }

}
