/*
 * Applies per-player and per-entity tweaks on a 1.16 R3 server by casting Bukkit objects to their
 * CraftBukkit wrappers and acting on the server handles underneath. The methods keep no state and
 * do not depend on one another, so they can be called in any order. Each cast assumes the object
 * really is a CraftBukkit wrapper from the running server.
 */
package gg.cytevo.internal.v1_16_r3.nms;

import gg.cytevo.internal.version.nbt.InternalNMSVersion;

import net.minecraft.server.v1_16_R3.EntityInsentient;
import net.minecraft.server.v1_16_R3.PacketPlayOutWorldBorder;
import net.minecraft.server.v1_16_R3.WorldBorder;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NMSUtils implements InternalNMSVersion {

    @Override
    public void playWorldBorder(@NotNull Player player, @Nullable Location location, int size) {
        // Without a location or a world, there is no world handle to give the border, so nothing
        // is sent.
        if (location == null || location.getWorld() == null) return;

        // A fresh border is built only to be written into the packet. It is never assigned to the
        // world, so only this player's client sees it.
        WorldBorder border = new WorldBorder();
        border.world = ((CraftWorld) location.getWorld()).getHandle();
        border.setSize(size);
        // Only X and Z are used because the border is a vertical column. The location's Y has no
        // effect.
        border.setCenter(location.getX(), location.getZ());
        ((CraftPlayer) player).getHandle().playerConnection
                .sendPacket(new PacketPlayOutWorldBorder(border, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));
    }

    /**
     * Writes the value straight into the player handle's ping field.
     */
    @Override
    public void setPing(@NotNull Player player, int ping) {
        ((CraftPlayer) player).getHandle().ping = ping;
    }

    @Override
    public int calculateMobEXPDrops(@NotNull Entity entity) {
        return 0;
    }

    @Override
    public void setInvisible(@NotNull Entity entity, boolean value) {
        ((CraftEntity) entity).getHandle().setInvisible(value);
    }

    /**
     * The flag is inverted: value true means AI on, so it calls setNoAI(false). Entities whose
     * handle is not an EntityInsentient throw ClassCastException at the cast.
     */
    @Override
    public void setAI(@NotNull Entity entity, boolean value) {
        ((EntityInsentient) ((CraftEntity) entity).getHandle()).setNoAI(!value);
    }

    @Override
    public void setGravity(@NotNull Entity entity, boolean value) {
        Bukkit.getLogger().info("[TideLib-1.9] - Cannot set entities to no gravity. (Please update or downgrade your version)");
    }

    @Override
    public void setSilent(@NotNull Entity entity, boolean value) {
        ((CraftEntity) entity).getHandle().setSilent(value);
    }

    @Override
    public void setInvincible(@NotNull Entity entity, boolean value) {
        // Uses the Bukkit API directly, so no handle cast is needed here.
        entity.setInvulnerable(value);
    }
}
