/*
 * Offers entity and player helpers for the 1.18 R1 server. Two methods send or set state through
 * the server handles of CraftWorld, CraftPlayer and CraftEntity, while the rest pass straight
 * through to the Bukkit entity API.
 */
package gg.cytevo.internal.v1_18_r1.nms;

import gg.cytevo.internal.version.nbt.InternalNMSVersion;

import net.minecraft.network.protocol.game.ClientboundInitializeBorderPacket;
import net.minecraft.world.level.border.WorldBorder;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_18_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_18_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_18_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public final class NMSUtils implements InternalNMSVersion {

    @Override
    public void playWorldBorder(Player player, Location location, int size) {
        // Without a location or its world there is no handle to build the border from, so nothing
        // is sent.
        if (location == null || location.getWorld() == null)
            return;
        WorldBorder border = new WorldBorder();
        // The border is built from the world's Minecraft handle; the player and world must be
        // CraftBukkit objects for these casts to succeed.
        border.world = ((CraftWorld)location.getWorld()).getHandle().getMinecraftWorld();
        border.a(size);
        // Only the X and Z of the location are used; the Y value plays no part.
        border.c(location.getX(), location.getZ());

        ((CraftPlayer)player).getHandle().b.a(new ClientboundInitializeBorderPacket(border));
    }

    @Override
    public int calculateMobEXPDrops(Entity entity) {
        // Not supported on this version
        return 0;
    }

    /**
     * The entity must be a CraftEntity, otherwise the cast throws ClassCastException.
     */
    @Override
    public void setInvisible(Entity entity, boolean value) {
        ((CraftEntity)entity).getHandle().j(value);
    }

    @Override
    public void setAI(Entity entity, boolean value) {
        // Entities that are not LivingEntity are skipped silently instead of throwing.
        if (!(entity instanceof LivingEntity))
            return;

        ((LivingEntity) entity).setAI(value);
    }

    /**
     * Writes the value straight to field e of the player handle; player must be a CraftPlayer.
     */
    @Override
    public void setPing(Player player, int ping) {
        ((CraftPlayer)player).getHandle().e = ping;
    }

    @Override
    public void setGravity(Entity entity, boolean value) {
        entity.setGravity(value);
    }

    @Override
    public void setSilent(Entity entity, boolean value) {
        entity.setSilent(value);
    }

    @Override
    public void setInvincible(Entity entity, boolean value) {
        entity.setInvulnerable(value);
    }
}
