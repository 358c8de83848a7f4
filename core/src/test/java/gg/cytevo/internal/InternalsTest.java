/*
 * Checks that the server set on Bukkit decides both Version.getCurrentVersion and the adapter
 * Internals hands out, and that a server of no listed version gives UNKNOWN.
 */
package gg.cytevo.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import gg.cytevo.internal.v1_20_r3.v1_20_R3;
import gg.cytevo.internal.version.Version;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_20_R3.CraftServer;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class InternalsTest {

    @Test
    void picksTheAdapterOfTheRunningServer() {
        // CraftServer's package ends in v1_20_R3, which matches that constant.
        Bukkit.setServer(new CraftServer());
        assertEquals(Version.v1_20_R3, Version.getCurrentVersion());
        assertInstanceOf(v1_20_R3.class, Internals.get());

        final ItemStack item = Internals.nbt().setString(new ItemStack(Material.STONE), "owner", "Steve");
        assertEquals("Steve", Internals.nbt().getString(item, "owner"));
    }

    @Test
    void aServerOfNoListedVersionIsUnknown() {
        // This anonymous server sits in the package gg.cytevo.internal.
        Bukkit.setServer(new Server() {
        });
        try {
            // The last package part, internal, names no constant.
            assertEquals(Version.UNKNOWN, Version.getCurrentVersion());
        } finally {
            // Restores a listed server so that later tests reading Bukkit's static server still
            // find v1_20_R3.
            Bukkit.setServer(new CraftServer());
        }
    }
}
