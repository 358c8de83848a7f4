package gg.cytevo.internal.v1_14_r1.nms;

import gg.cytevo.internal.version.nbt.InternalNMSVersion;

import java.lang.reflect.Field;

import net.minecraft.server.v1_14_R1.EntityInsentient;
import net.minecraft.server.v1_14_R1.PacketPlayOutWorldBorder;
import net.minecraft.server.v1_14_R1.WorldBorder;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_14_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

/**
 * NMS utilities for v1_14_R1
 */
@SuppressWarnings("JavaReflectionMemberAccess")
public final class NMSUtils implements InternalNMSVersion {

    /**
     * Invulnerable Reflection
     */
    private static Field invulnerableField;


    static {
        // The field is looked up once when the class loads; if it is absent the exception is
        // swallowed and invulnerableField stays null.
        try {
            invulnerableField = net.minecraft.server.v1_14_R1.Entity.class.getDeclaredField("invulnerable");
            invulnerableField.setAccessible(true);
        } catch (NoSuchFieldException ignored) {}
    }

    /**
     * Send a player a world border packet
     *
     * @param player   The player
     * @param location The center location
     * @param size     The size
     */
    @Override
    public void playWorldBorder(Player player, Location location, int size) {
        World world;
        // Without a location or its world there is no border to build, so nothing is sent.
        if (location == null || (world = location.getWorld()) == null) {
            return;
        }

        // The border is created only to fill the packet and is never set on the world, so only
        // this player sees it.
        WorldBorder border = new WorldBorder();
        border.world = ((CraftWorld) world).getHandle();
        border.setSize(size);
        border.setCenter(location.getX(), location.getZ());
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(new PacketPlayOutWorldBorder(border, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));

    }

    /**
     * Set a players ping
     *
     * @param player The player
     * @param ping The ping
     */
    @Override
    public void setPing(Player player, int ping) {
        // The casts assume CraftBukkit implementations; any other Player type throws
        // ClassCastException.
        ((CraftPlayer) player).getHandle().ping = ping;
    }

    /**
     * Calculate how much EXP would drop from an entity
     *
     * @param entity The entity
     * @return How much exp
     */
    @Override
    public int calculateMobEXPDrops(Entity entity) {
        return 0;
    }

    /**
     * Set an entity to be invisible
     *
     * @param entity The entity
     * @param status If invisible or not
     */
    @Override
    public void setInvisible(Entity entity, boolean status) {
        // A non-CraftBukkit Entity throws ClassCastException here.
        ((CraftEntity) entity).getHandle().setInvisible(status);
    }

    /**
     * Set an entity to not AI
     *
     * @param entity The entity
     * @param status If AI or not
     */
    @Override
    public void setAI(Entity entity, boolean status) {
        ((EntityInsentient)((CraftEntity)entity).getHandle()).setNoAI(!status);
    }

    /**
     * Set an entity to not have gravity
     *
     * @param entity The entity
     * @param status If gravity or not
     */
    @Override
    public void setGravity(Entity entity, boolean status) {
        Bukkit.getLogger().info("[TideLib-1.9] - Cannot set entities to no gravity. (Please update or downgrade your version)");
    }

    /**
     * Set an entity to be silent
     *
     * @param entity The entity
     * @param status If silent or not
     */
    @Override
    public void setSilent(Entity entity, boolean status) {
        ((CraftEntity)entity).getHandle().setSilent(status);
    }

    /**
     * Set an entity to be invincible
     *
     * @param entity The entity
     * @param status If invincible or not
     */
    @Override
    public void setInvincible(Entity entity, boolean status) {
        // An IllegalAccessException is swallowed, so a failed write leaves the entity's state
        // unchanged without any error.
        try {
            invulnerableField.setBoolean(((CraftEntity) entity).getHandle(), status);
        } catch (IllegalAccessException ignored) {}
    }
}
