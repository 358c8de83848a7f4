/*
 * Runs one set of checks against whatever adapter a version module passes in: item tags through
 * nbt(), and a world border packet and entity flags through nms(). Each subclass supplies the
 * adapter, whether gravity can be set, and the world, player, mob and packet list the checks read
 * back, so the same expectations hold for every version that extends this class.
 */
package gg.cytevo.internal.version;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.cytevo.internal.version.nbt.InternalNBTVersion;
import gg.cytevo.internal.version.nbt.InternalNMSVersion;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import standin.BorderPacket;

/**
 * Item tags and entity helpers, run by each version module on its own adapter and server stand-in.
 */
public abstract class VersionAdapterTest {
    private final InternalVersion version;
    /**
     * When false, entityFlagsFollowBothWays skips setGravity and its check, and every other step
     * still runs.
     */
    private final boolean setsGravity;

    protected VersionAdapterTest(InternalVersion version, boolean setsGravity) {
        this.version = version;
        this.setsGravity = setsGravity;
    }

    protected abstract World world();

    protected abstract Player player();

    protected abstract LivingEntity mob();

    /** The packets that the player's connection has received. */
    protected abstract List<?> sent(Player player);

    @Test
    void itemTagsAreSetReadAndRemoved() {
        final InternalNBTVersion nbt = version.nbt();
        final ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
        // The setter must return the very item it was given, and the later reads use this same
        // object, so the tags have to land on it and not on a copy of its meta.
        assertSame(item, nbt.setString(item, "name", "Sword"));
        nbt.setInt(item, "level", 3);
        // 1L << 40 is 1099511627776, past the int range, so a long cut down to an int would fail
        // both this read and the L-suffixed JSON check.
        nbt.setLong(item, "owner", 1L << 40);
        nbt.setDouble(item, "speed", 1.5);
        nbt.setBoolean(item, "bound", true);

        assertEquals("Sword", nbt.getString(item, "name"));
        assertEquals(3, nbt.getInt(item, "level"));
        assertEquals(1L << 40, nbt.getLong(item, "owner"));
        assertEquals(1.5, nbt.getDouble(item, "speed"));
        assertTrue(nbt.getBoolean(item, "bound"));
        final String json = nbt.toJSON(item);
        // The JSON quotes strings, gives longs an L and doubles a d, and writes the boolean as the
        // byte 1b; the whole JSON is the failure message.
        for (String value : new String[]{"name:\"Sword\"", "level:3", "owner:1099511627776L", "speed:1.5d", "bound:1b"}) {
            assertTrue(json.contains(value), json);
        }

        assertTrue(nbt.contains(item, "level"));
        assertSame(item, nbt.remove(item, "level"));
        assertFalse(nbt.contains(item, "level"));
        assertEquals(-1, nbt.getInt(item, "level"));
        // Missing keys give the interface's defaults; for getDouble, -1 is compared as -1.0.
        assertEquals("", nbt.getString(item, "missing"));
        assertEquals(-1, nbt.getLong(item, "missing"));
        assertEquals(-1, nbt.getDouble(item, "missing"));
        assertFalse(nbt.getBoolean(item, "missing"));
        assertEquals("Sword", nbt.getString(item, "name"));

        // An item of type AIR still gives the defaults on every read, and remove returns that same
        // item.
        final ItemStack air = new ItemStack(Material.AIR);
        assertEquals("", nbt.getString(air, "name"));
        assertEquals(-1, nbt.getInt(air, "level"));
        assertEquals(-1, nbt.getLong(air, "owner"));
        assertEquals(-1, nbt.getDouble(air, "speed"));
        assertFalse(nbt.getBoolean(air, "bound"));
        assertSame(air, nbt.remove(air, "name"));
        assertFalse(nbt.toJSON(air).contains("name"));
    }

    @Test
    void worldBorderGoesToThePlayerOnly() {
        final Player player = player();
        version.nms().playWorldBorder(player, new Location(world(), 10.5, 64, -20.5), 100);
        // A null location, and then a location with no world, must send nothing, so only the first
        // call's packet is counted below.
        version.nms().playWorldBorder(player, null, 50);
        version.nms().playWorldBorder(player, new Location(null, 0, 0, 0), 50);

        assertEquals(1, sent(player).size());
        final BorderPacket packet = (BorderPacket) sent(player).get(0);
        // The packet keeps the size and the centre's x and z; the y of 64 is not checked.
        assertEquals(100, packet.size);
        assertEquals(10.5, packet.centerX);
        assertEquals(-20.5, packet.centerZ);
    }

    @Test
    void entityFlagsFollowBothWays() {
        final InternalNMSVersion nms = version.nms();
        final Player player = player();
        nms.setPing(player, 42);
        assertEquals(42, player.getPing());

        final LivingEntity mob = mob();
        // Setting true and then false checks each flag both ways; AI and gravity take the inverse,
        // so they are turned off first and then back on.
        for (boolean on : new boolean[]{true, false}) {
            nms.setInvisible(mob, on);
            assertEquals(on, mob.isInvisible());
            nms.setSilent(mob, on);
            assertEquals(on, mob.isSilent());
            nms.setInvincible(mob, on);
            assertEquals(on, mob.isInvulnerable());
            nms.setAI(mob, !on);
            assertEquals(!on, mob.hasAI());
            if (setsGravity) {
                nms.setGravity(mob, !on);
                assertEquals(!on, mob.hasGravity());
            }
        }
    }
}
