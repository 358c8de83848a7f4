/*
 * Applies per-entity and per-player tweaks for this server version. Gravity, silence,
 * invulnerability and AI go through the Bukkit API. Invisibility, ping and the world border need
 * the CraftBukkit handle, so those methods cast their arguments and throw ClassCastException for
 * objects that are not CraftBukkit implementations.
 */
package gg.cytevo.internal.v1_20_r1.nms;

import gg.cytevo.internal.version.nbt.InternalNMSVersion;

import net.minecraft.network.protocol.game.ClientboundInitializeBorderPacket;
import net.minecraft.world.level.border.WorldBorder;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_20_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_20_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_20_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public final class NMSUtils implements InternalNMSVersion {

    @Override
    public void playWorldBorder(final Player player, final Location location, final int size) {
        // Without a world there is no handle to give the border, so nothing is sent. The border is
        // built as a new object, so the world's real border is left untouched.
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
        // setAI exists only on LivingEntity, so any other entity is skipped silently and nothing
        // is thrown.
        if(!(entity instanceof LivingEntity)) return;
        ((LivingEntity)entity).setAI(input);

    }

    @Override
    public void setPing(final Player player, final int ping) {
        ((CraftPlayer) player).getHandle().f = ping;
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
}
