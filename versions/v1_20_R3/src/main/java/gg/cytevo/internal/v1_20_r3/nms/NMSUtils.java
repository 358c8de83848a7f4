/*
 * Applies entity and player tweaks on a 1.20 R3 server by casting Bukkit objects to their
 * CraftBukkit types and acting on the server handles, or by calling the plain Bukkit setters where
 * those exist. The world border is built only for one packet sent to one player, and ping is
 * forced by writing a field through reflection.
 */
package gg.cytevo.internal.v1_20_r3.nms;

import gg.cytevo.internal.version.nbt.InternalNMSVersion;

import java.lang.reflect.Field;

import lombok.SneakyThrows;

import net.minecraft.network.protocol.game.ClientboundInitializeBorderPacket;
import net.minecraft.world.level.border.WorldBorder;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_20_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_20_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_20_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public final class NMSUtils implements InternalNMSVersion {

    @Override
    public void playWorldBorder(Player player, Location location, int size) {
        // Without a location or world there is nothing to centre the border on, so no packet is
        // sent.
        if (location == null || location.getWorld() == null) {
            return;
        }
        // A fresh border object only feeds the packet; it is not attached to the world, so other
        // players and the real border are untouched.
        final WorldBorder worldBorder = new WorldBorder();
        worldBorder.world = ((CraftWorld) location.getWorld()).getHandle().getMinecraftWorld();
        worldBorder.a(size); // setSize
        // The border is centred on X and Z only; the location's Y plays no part.
        worldBorder.c(location.getX(), location.getZ());
        ((CraftPlayer) player).getHandle().c.a(
                new ClientboundInitializeBorderPacket(worldBorder));
    }

    @Override
    @SneakyThrows
    public void setPing(Player player, int ping) {
        // The latency field "i" lives in the superclass of the player's connection
        Field pingField;
        Class<?> clazz = ((CraftPlayer) player).getHandle().c.getClass().getSuperclass();
        // A missing or renamed field throws NoSuchFieldException, which @SneakyThrows rethrows
        // unchecked to the caller.
        pingField = clazz.getDeclaredField("i");
        pingField.setAccessible(true);
        // The value is written on this player's connection object, so only this player's reported
        // latency changes.
        pingField.setInt(((CraftPlayer) player).getHandle().c, ping);
    }

    @Override
    public int calculateMobEXPDrops(Entity en) {
        // Returns zero for every entity.
        return 0;
    }

    @Override
    public void setInvisible(Entity entity, boolean invisible) {
        ((CraftEntity) entity).getHandle().j(invisible); //setInvisible
    }

    @Override
    public void setAI(Entity en, boolean apply) {
        // Entities that are not living have no AI switch here, so they are left as they are.
        if(!(en instanceof LivingEntity)) {
            return;
        }
        ((LivingEntity) en).setAI(apply);
    }

    @Override
    public void setGravity(Entity entity, boolean apply) {
        entity.setGravity(apply);
    }

    @Override
    public void setSilent(Entity entity, boolean apply) {
        entity.setSilent(apply);
    }

    @Override
    public void setInvincible(Entity entity, boolean apply) {
        // Invincible maps onto Bukkit's invulnerable flag.
        entity.setInvulnerable(apply);
    }
}
