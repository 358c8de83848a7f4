/*
 * Carries out entity and player tweaks for the v1_16_R1 server by casting Bukkit objects to their
 * CraftBukkit classes and acting on the server handles. Invincibility goes through the Bukkit API,
 * so this class needs no reflection or static setup. The world border is sent as a packet to a
 * single player only.
 */
package gg.cytevo.internal.v1_16_r1.nms;

import gg.cytevo.internal.version.nbt.InternalNMSVersion;

import net.minecraft.server.v1_16_R1.EntityInsentient;
import net.minecraft.server.v1_16_R1.PacketPlayOutWorldBorder;
import net.minecraft.server.v1_16_R1.WorldBorder;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_16_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_16_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public final class NMSUtils implements InternalNMSVersion {

    @Override
    public void playWorldBorder(Player player, Location location, int size) {
        if(location == null || location.getWorld() == null) return; //Safety
        // This is a new border object rather than the world's own border, so only this player sees
        // it. X and Z give its center, and the location's Y is not used.
        WorldBorder worldBorder = new WorldBorder();
        worldBorder.world = ((CraftWorld) location.getWorld()).getHandle();
        worldBorder.setSize(size);
        worldBorder.setCenter(location.getX(), location.getZ());
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(new PacketPlayOutWorldBorder(worldBorder, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));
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
     * The handle stores "no AI", so the flag is inverted: value false becomes setNoAI(true). The
     * cast throws ClassCastException if the handle is not an EntityInsentient.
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
        // The Bukkit API exposes invulnerability directly at this version, so no handle cast is
        // needed.
        entity.setInvulnerable(value);
    }
}
