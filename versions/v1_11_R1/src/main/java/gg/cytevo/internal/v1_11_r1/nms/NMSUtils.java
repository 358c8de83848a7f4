/*
 * Applies per-player and per-entity effects through the v1_11_R1 server handles behind Bukkit
 * players and entities. Several methods cast to the CraftBukkit class and change the handle
 * directly. Invincibility instead writes a field that is looked up by reflection once, when the
 * class loads, and held in a static shared by all instances.
 */
package gg.cytevo.internal.v1_11_r1.nms;

import gg.cytevo.internal.version.nbt.InternalNMSVersion;

import java.lang.reflect.Field;

import net.minecraft.server.v1_11_R1.EntityInsentient;
import net.minecraft.server.v1_11_R1.PacketPlayOutWorldBorder;
import net.minecraft.server.v1_11_R1.WorldBorder;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_11_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public final class NMSUtils implements InternalNMSVersion {

	/**
	 * Resolved once in the static block and made accessible there, so that setInvincible can write
	 * the flag.
	 */
	private static Field invulnerableField;

	// The invulnerable flag lives on the server-side entity handle
	static {
		try {
			invulnerableField = net.minecraft.server.v1_11_R1.Entity.class.getDeclaredField("invulnerable");
			invulnerableField.setAccessible(true);
		} catch (NoSuchFieldException ignored) {
		}
	}

	@Override
	public void playWorldBorder(final Player player, final Location location, final int size) {
		// A missing location or world sends nothing.
		if (location == null || location.getWorld() == null) {
			return;
		}
		// The border is built only for the packet and only this player receives it.
		final WorldBorder border = new WorldBorder();
		border.world = ((CraftWorld) location.getWorld()).getHandle();
		// size is the border's full width in blocks, so a size of 100 centred at x 0, z 0 spans
		// -50 to 50 on both axes; the location's Y is not used.
		border.setSize(size);
		border.setCenter(location.getX(), location.getZ());
		((CraftPlayer) player).getHandle().playerConnection
				.sendPacket(new PacketPlayOutWorldBorder(border, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));
	}

	@Override
	public void setPing(final Player player, final int ping) {
		((CraftPlayer) player).getHandle().ping = ping;
	}

	@Override
	public int calculateMobEXPDrops(final Entity entity) {
		return 0;
	}

	@Override
	public void setInvisible(final Entity entity, final boolean value) {
		((CraftEntity) entity).getHandle().setInvisible(value);
	}

	@Override
	public void setAI(final Entity entity, final boolean value) {
		// This version's setAI sets the NoAI flag despite its name, so true turns the AI off.
		((EntityInsentient) ((CraftEntity) entity).getHandle()).setAI(!value);
	}

	@Override
	public void setGravity(final Entity entity, final boolean value) {
		Bukkit.getLogger().info("[TideLib-1.9] - Cannot set entities to no gravity. (Please update or downgrade your version)");
	}

	@Override
	public void setSilent(final Entity entity, final boolean value) {
		((CraftEntity) entity).getHandle().b(value);
	}

	@Override
	public void setInvincible(final Entity entity, final boolean value) {
		try {
			invulnerableField.setBoolean(((CraftEntity) entity).getHandle(), value);
		} catch (IllegalAccessException ignored) {
		}
	}

}
