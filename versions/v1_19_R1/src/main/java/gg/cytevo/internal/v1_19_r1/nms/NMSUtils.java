/*
 * Implements InternalNMSVersion against the v1_19_R1 CraftBukkit classes. Player and Entity
 * arguments are cast to CraftPlayer or CraftEntity where the server handle is needed, and any
 * other implementation fails with ClassCastException. Other settings go through the Bukkit API. No
 * state is kept between calls.
 */
package gg.cytevo.internal.v1_19_r1.nms;

import gg.cytevo.internal.version.nbt.InternalNMSVersion;

import net.minecraft.network.protocol.game.ClientboundInitializeBorderPacket;
import net.minecraft.world.level.border.WorldBorder;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_19_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_19_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_19_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

/**
 * Access to various internal NMS methods.
 */
public final class NMSUtils implements InternalNMSVersion {

    /**
     * A new WorldBorder is filled from the location's world, X and Z and the given size. It then
     * goes in one initialize packet to this player only, leaving the world's own border object
     * alone.
     */
    @Override
    public void playWorldBorder(final Player player, final Location center, final int size) {
        // A null location or one without a world ends the call before any border or packet is
        // made.
        if (center == null || center.getWorld() == null)
            return;

        final WorldBorder border = new WorldBorder();

        border.world = ((CraftWorld) center.getWorld()).getHandle().getMinecraftWorld();
        border.a(size);
        border.c(center.getX(), center.getZ());

        ((CraftPlayer) player).getHandle().b.a(new ClientboundInitializeBorderPacket(border));
    }

    @Override
    public int calculateMobEXPDrops(final Entity mob) {
        return 0;
    }

    @Override
    public void setInvisible(final Entity entity, final boolean invisible) {
        ((CraftEntity) entity).getHandle().j(invisible);
    }

    @Override
    public void setAI(final Entity entity, final boolean ai) {
        // setAI exists only on LivingEntity, so other entities are ignored without an error.
        if (!(entity instanceof LivingEntity))
            return;
        ((LivingEntity) entity).setAI(ai);
    }

    @Override
    public void setPing(Player player, int ms){
        ((CraftPlayer)player).getHandle().e = ms;
    }

    @Override
    public void setGravity(Entity entity, boolean toggle){
        entity.setGravity(toggle);
    }

    @Override
    public void setSilent(Entity entity, boolean toggle){
        entity.setSilent(toggle);
    }

    @Override
    public void setInvincible(Entity entity, boolean toggle){
        // Maps the toggle onto Bukkit's invulnerable flag as given.
        entity.setInvulnerable(toggle);
    }
}
