/*
 * Applies player and entity effects on the v1_9_R2 server by casting Bukkit objects to their
 * CraftBukkit types, then calling server methods or writing fields on the handles. The static
 * initializer looks up the Entity field invulnerable once by reflection and opens it for
 * setInvincible. playWorldBorder builds a border and sends it as a packet to that one player
 * rather than changing the world.
 */
package gg.cytevo.internal.v1_9_r2.nms;

import gg.cytevo.internal.version.nbt.InternalNMSVersion;

import java.lang.reflect.Field;

import net.minecraft.server.v1_9_R2.EntityInsentient;
import net.minecraft.server.v1_9_R2.PacketPlayOutWorldBorder;
import net.minecraft.server.v1_9_R2.WorldBorder;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_9_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_9_R2.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public final class NMSUtils implements InternalNMSVersion {
  private static Field invulnerableField;

  static {
    try{
      invulnerableField = net.minecraft.server.v1_9_R2.Entity.class.getDeclaredField("invulnerable");
      invulnerableField.setAccessible(true);
    }catch (NoSuchFieldException e){}
  }

  /**
   * Does nothing when the location or its world is null. Example: x 100, z -50 and size 20 give
   * one INITIALIZE packet for a size-20 border centred on (100, -50); the location's Y plays no
   * part.
   */
  public void playWorldBorder(Player player, Location location, int size){
    if(location != null && location.getWorld() != null){
      WorldBorder border = new WorldBorder();
      border.world = ((CraftWorld) location.getWorld()).getHandle();

      border.setSize(size);
      border.setCenter(location.getX(), location.getZ());

      ((CraftPlayer)player).getHandle().playerConnection.sendPacket(new PacketPlayOutWorldBorder(border, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));
    }
  }

  public void setPing(Player player, int ping){
    ((CraftPlayer)player).getHandle().ping = ping;
  }

  public int calculateMobEXPDrops(Entity entity){
    return 0;
  }

  public void setInvisible(Entity entity, boolean value){
    ((CraftEntity)entity).getHandle().setInvisible(value);
  }

  public void setAI(Entity entity, boolean value){
    // m(boolean) sets the no-AI flag, hence the negation
    ((EntityInsentient) ((CraftEntity)entity).getHandle()).m(!value);
  }

  public void setGravity(Entity entity, boolean value){
    Bukkit.getLogger().info("[TideLib-1.9] - Cannot set entities to no gravity. (Please update or downgrade your version)");
  }

  public void setSilent(Entity entity, boolean value){
    ((CraftEntity)entity).getHandle().b(value);
  }

  /**
   * Sets the reflected field on the entity's handle; an IllegalAccessException is caught and
   * ignored, which leaves the value as it was.
   */
  public void setInvincible(Entity entity, boolean value){
    try {
      invulnerableField.setBoolean(((CraftEntity) entity).getHandle(), value);
    }catch(IllegalAccessException e){}
  }
}
