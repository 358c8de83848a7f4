/*
 * Performs entity and player tweaks for this server build. Some operations go straight to the
 * server handles behind CraftEntity and CraftPlayer, and others call the Bukkit API.
 * playWorldBorder creates a border object that exists only to fill a packet sent to a single
 * player. No fields are held, so calls do not affect one another.
 */
package gg.cytevo.internal.v1_19_r3.nms;

import gg.cytevo.internal.version.nbt.InternalNMSVersion;

import net.minecraft.network.protocol.game.ClientboundInitializeBorderPacket;
import net.minecraft.world.level.border.WorldBorder;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_19_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_19_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_19_R3.entity.CraftPlayer;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

/**
 * Each cast here assumes CraftBukkit objects from this server build; other implementations throw
 * ClassCastException.
 */
@SuppressWarnings("all")
public final class NMSUtils implements InternalNMSVersion {

    @Override
    public void playWorldBorder(Player player, Location location, int size) {
        // A null location or world ends the call before any border or packet is made.
        if (location == null || location.getWorld() == null) return;
        // A new WorldBorder is built here instead of using the world's own border, so only the
        // packet carries these settings; the world's border is left as it was.
        final WorldBorder worldBorder = new WorldBorder();
        worldBorder.world = ((CraftWorld)location.getWorld()).getHandle().getMinecraftWorld();
        worldBorder.a(size);
        worldBorder.c(location.getX(), location.getZ());
        ((CraftPlayer)player).getHandle().b.a(new ClientboundInitializeBorderPacket(worldBorder));
    }

    @Override
    public int calculateMobEXPDrops(org.bukkit.entity.Entity entity) {
        return 0;
    }

    @Override
    public void setInvisible(org.bukkit.entity.Entity entity, boolean value) {
        ((CraftEntity)entity).getHandle().j(value);
    }

    @Override
    public void setAI(org.bukkit.entity.Entity entity, boolean value) {
        // Non-living entities are ignored, because Bukkit exposes setAI only on LivingEntity.
        if (!(entity instanceof LivingEntity))
        {
            return;
        }
        ((LivingEntity)entity).setAI(value);
    }

    @Override
    public void setPing(Player player, int ping) {
        ((CraftPlayer)player).getHandle().e = ping;
    }

    @Override
    public void setGravity(org.bukkit.entity.Entity entity, boolean value) {
        entity.setGravity(value);
    }

    @Override
    public void setSilent(org.bukkit.entity.Entity entity, boolean value) {
        entity.setSilent(value);
    }

    @Override
    public void setInvincible(org.bukkit.entity.Entity entity, boolean value) {
        entity.setInvulnerable(value);
    }
}
