/*
 * Applies entity and player tweaks on a 1.8 R3 server through the server handles behind
 * CraftBukkit objects. The entity's invulnerable field is found once by reflection when the class
 * loads and cached for setInvincible. AI is switched by writing a NoAI flag into an NBT compound
 * passed between two handle calls, and setGravity reuses that same path.
 */
package gg.cytevo.internal.v1_8_r3.nms;

import gg.cytevo.internal.version.nbt.InternalNMSVersion;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R3.Entity;
import net.minecraft.server.v1_8_R3.NBTTagCompound;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldBorder;
import net.minecraft.server.v1_8_R3.WorldBorder;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public final class NMSUtils implements InternalNMSVersion {

    static {
        // If the field cannot be found the cache stays null rather than failing class loading.
        Field fieldInvul = null;
        try {
            fieldInvul = Entity.class.getDeclaredField("invulnerable");
            fieldInvul.setAccessible(true);
        } catch (NoSuchFieldException e) {
            fieldInvul = null;
        }
        // The declaration below has no initialiser, so it does not overwrite this value; giving it
        // one would reset the cache, since static initialisers run in textual order.
        invulnerableField = fieldInvul;
    }

    private static Field invulnerableField;

    @Override
    public void playWorldBorder(Player player, Location location, int size) {
        if (location == null || location.getWorld() == null) {
            return;
        }
        final WorldBorder worldBorder = new WorldBorder();
        // The border gets the world handle only to build the packet; it is not attached to the
        // world.
        worldBorder.world = ((CraftWorld) location.getWorld()).getHandle();
        worldBorder.setSize(size);
        worldBorder.setCenter(location.getX(), location.getZ());
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(new PacketPlayOutWorldBorder(worldBorder,
                PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));
    }

    @Override
    public void setPing(Player player, int ping) {
        ((CraftPlayer)player).getHandle().ping = ping;
    }

    @Override
    public int calculateMobEXPDrops(org.bukkit.entity.Entity entity) {
        return 0;
    }

    @Override
    public void setInvisible(org.bukkit.entity.Entity entity, boolean invisible) {
        ((CraftEntity)entity).getHandle().setInvisible(invisible);
    }

    @Override
    public void setAI(org.bukkit.entity.Entity entity, boolean apply) {
        final Entity nmsEntity = ((CraftEntity)entity).getHandle();
        // An entity without a stored tag starts from an empty compound.
        NBTTagCompound tag = nmsEntity.getNBTTag();
        if (tag == null) {
            tag = new NBTTagCompound();
        }
        // NoAI is set between the two calls, so c receives the tag before the change and f after
        // it.
        nmsEntity.c(tag);
        // The flag is the inverse of apply: apply=false writes 1 and apply=true writes 0.
        tag.setInt("NoAI", apply ? 0 : 1);
        nmsEntity.f(tag);
    }

    @Override
    public void setGravity(org.bukkit.entity.Entity entity, boolean apply) {
        // Gravity has no handling of its own: it writes the same NoAI flag, so turning gravity off
        // also turns AI off.
        setAI(entity, apply);
    }

    @Override
    public void setSilent(org.bukkit.entity.Entity entity, boolean apply) {
        ((CraftEntity)entity).getHandle().b(apply);
    }

    @Override
    public void setInvincible(org.bukkit.entity.Entity entity, boolean apply) {
        // An access failure is ignored and the entity's flag stays as it was.
        try {
            invulnerableField.setBoolean(((CraftEntity)entity).getHandle(), apply);
        } catch (IllegalAccessException ignore) {
        }
    }

}
