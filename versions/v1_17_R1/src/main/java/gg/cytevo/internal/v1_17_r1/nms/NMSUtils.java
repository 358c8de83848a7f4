/*
 * Applies the same per-player and per-entity tweaks as other server versions, here against the
 * 1.17 R1 Mojang-mapped classes. Each method casts the Bukkit object to its CraftBukkit wrapper
 * and acts on the handle, with no shared state between calls.
 */
package gg.cytevo.internal.v1_17_r1.nms;

import gg.cytevo.internal.version.nbt.InternalNMSVersion;

import net.minecraft.network.protocol.game.ClientboundInitializeBorderPacket;
import net.minecraft.world.entity.EntityInsentient;
import net.minecraft.world.level.border.WorldBorder;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NMSUtils implements InternalNMSVersion {

    @Override
    public void playWorldBorder(@NotNull Player player, @Nullable Location location, int size) {
        // Without a location or a world, there is no world to give the border, so the call returns
        // quietly.
        if (location == null || location.getWorld() == null) return;

        WorldBorder border = new WorldBorder();
        // getMinecraftWorld is taken from the CraftWorld handle to fill the border's world field.
        border.world = ((CraftWorld) location.getWorld()).getHandle().getMinecraftWorld();
        border.setSize(size);
        // Only X and Z set the center. The border is never installed in the world, so only the
        // target player sees it.
        border.setCenter(location.getX(), location.getZ());
        ((CraftPlayer) player).getHandle().b.sendPacket(new ClientboundInitializeBorderPacket(border));
    }

    /**
     * Stores the given value into the player handle's field e, with no range check.
     */
    @Override
    public void setPing(@NotNull Player player, int ping) {
        ((CraftPlayer) player).getHandle().e = ping;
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
     * The flag is inverted for setNoAI, so value true turns AI on. Non-insentient entities throw
     * ClassCastException at the cast.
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
        // The Bukkit API handles invulnerability directly, so no handle is needed.
        entity.setInvulnerable(value);
    }

}
