/*
 * Applies per-player and per-entity tweaks by casting Bukkit objects to their CraftBukkit types
 * and acting on the server-side handles. The world border is built fresh and sent as a packet to
 * one player, so other players and the real world border are unaffected. The invulnerable flag is
 * reached through a field resolved by reflection once, when the class loads.
 */
package gg.cytevo.internal.v1_10_r1.nms;

import gg.cytevo.internal.version.nbt.InternalNMSVersion;

import java.lang.reflect.Field;

import net.minecraft.server.v1_10_R1.EntityInsentient;
import net.minecraft.server.v1_10_R1.PacketPlayOutWorldBorder;
import net.minecraft.server.v1_10_R1.WorldBorder;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_10_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public final class NMSUtils implements InternalNMSVersion {
    /**
     * Resolved once in the static block and shared by every call to setInvincible; it stays null
     * if the lookup throws.
     */
    private static Field invulnerableField;

    static {
        try {
            // The flag lives on the server-side entity, not on the Bukkit interface
            invulnerableField = net.minecraft.server.v1_10_R1.Entity.class.getDeclaredField("invulnerable");
            // Required because getDeclaredField can return a non-public field, and setBoolean
            // would otherwise throw IllegalAccessException.
            invulnerableField.setAccessible(true);
        } catch (NoSuchFieldException ignored) {
        }
    }

    @Override
    public void playWorldBorder(Player player, Location location, int size) {
        // Without a world there is no handle to attach the border to, so nothing is sent.
        if (location == null || location.getWorld() == null) return;
        WorldBorder border = new WorldBorder();
        border.world = ((CraftWorld)location.getWorld()).getHandle();
        border.setSize(size);
        // Only X and Z are used as the center; Y is ignored. INITIALIZE sends the border's full
        // state to this one client.
        border.setCenter(location.getX(), location.getZ());
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(new PacketPlayOutWorldBorder(border, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));
    }

    @Override
    public void setPing(Player player, int ping) {
        ((CraftPlayer)player).getHandle().ping = ping;
    }

    @Override
    public int calculateMobEXPDrops(Entity entity) {
        // This version does no calculation and returns 0 for every entity.
        return 0;
    }

    @Override
    public void setInvisible(Entity entity, boolean value) {
        ((CraftEntity)entity).getHandle().setInvisible(value);
    }

    /**
     * The value is inverted before it reaches the handle, and the cast throws ClassCastException
     * for entities whose handle is not an EntityInsentient.
     */
    @Override
    public void setAI(Entity entity, boolean value) {
        ((EntityInsentient)((CraftEntity)entity).getHandle()).setAI(!value);
    }

    @Override
    public void setGravity(Entity entity, boolean value) {
        // Only logs a message; the entity's gravity is not changed.
        Bukkit.getLogger().info("[TideLib-1.9] - Cannot set entities to no gravity. (Please update or downgrade your version)");
    }

    @Override
    public void setSilent(Entity entity, boolean value) {
        ((CraftEntity)entity).getHandle().b(value);
    }

    @Override
    public void setInvincible(Entity entity, boolean value) {
        try {
            // Writes the flag straight onto the server-side handle through the reflected field.
            invulnerableField.setBoolean(((CraftEntity)entity).getHandle(), value);
        } catch (IllegalAccessException ignored) {
            // The field was made accessible, so this should not happen
        }
    }
}
