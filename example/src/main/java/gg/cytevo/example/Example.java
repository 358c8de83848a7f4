/*
 * Walks through the library the way a host plug-in would use it. It sets the running server, then
 * uses the adapter that Internals picks for item tags, a border packet, ping and mob flags. Last,
 * it builds chat components, a gradient and plain text, printing each result.
 */
package gg.cytevo.example;

import gg.cytevo.internal.Internals;
import gg.cytevo.internal.version.Version;
import gg.cytevo.internal.version.nbt.InternalNBTVersion;
import gg.cytevo.internal.version.nbt.InternalNMSVersion;
import gg.cytevo.tidelib.revamped.abysslibrary.builders.ComponentBuilder;
import gg.cytevo.tidelib.revamped.abysslibrary.utils.gradient.Gradients;
import gg.cytevo.tidelib.revamped.abysslibrary.utils.gradient.rainbow.RainbowException;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.minecraft.server.level.EntityPlayer;
import net.minecraft.world.entity.EntityInsentient;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_20_R3.CraftServer;
import org.bukkit.craftbukkit.v1_20_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_20_R3.entity.CraftLivingEntity;
import org.bukkit.craftbukkit.v1_20_R3.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;

import standin.BorderPacket;

/**
 * The library as a plug-in uses it, on the v1_20_R3 server stand-in. Colour codes print as §.
 */
public final class Example {

    public static void main(String[] args) throws RainbowException {
        // The host's part: the running server, a world, a player, a mob and an item.
        Bukkit.setServer(new CraftServer());
        final CraftWorld world = new CraftWorld();
        final CraftPlayer player = new CraftPlayer(new EntityPlayer());
        final CraftLivingEntity zombie = new CraftLivingEntity(new EntityInsentient());
        final ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);

        // Prints v1_20_R3, taken from the CraftServer set above.
        System.out.println("Server version: " + Version.getCurrentVersion());
        // Internals.nbt() needs the server to be set first, since the adapter is chosen from it.
        final InternalNBTVersion nbt = Internals.nbt();
        nbt.setString(sword, "owner", "Steve");
        nbt.setInt(sword, "kills", 12);
        nbt.setBoolean(sword, "soulbound", true);
        System.out.println("Item tags: owner=" + nbt.getString(sword, "owner") + ", kills=" + nbt.getInt(sword, "kills")
                + ", soulbound=" + nbt.getBoolean(sword, "soulbound"));
        // The JSON shows the three tags in the notation the adapter test expects, such as kills:12
        // and soulbound:1b.
        System.out.println("Item as JSON: " + nbt.toJSON(sword));

        final InternalNMSVersion nms = Internals.nms();
        nms.playWorldBorder(player, new Location(world, 100.5, 64, -40.5), 50);
        // The border call is the first to send anything to this player, so its packet is at index
        // 0.
        final BorderPacket packet = (BorderPacket) player.getHandle().c.sent.get(0);
        System.out.println("Border packet: size " + packet.size + ", centre " + packet.centerX + ", " + packet.centerZ);
        nms.setPing(player, 35);
        System.out.println("Ping: " + player.getPing() + " ms");
        // AI is turned off and invisibility on, so the line prints AI false and invisible true.
        nms.setAI(zombie, false);
        nms.setInvisible(zombie, true);
        System.out.println("Mob: AI " + zombie.hasAI() + ", invisible " + zombie.isInvisible());

        // &6 and &#55ffff colour the two words; the two hover lines are joined by a newline, which
        // the print swaps for a slash.
        final TextComponent name = new ComponentBuilder("&6Legendary &#55ffffsword")
                .hoverText("&7Owned by Steve", "&7Kills: 12").build();
        System.out.println("Component: " + name.toLegacyText() + " | hover: " + BaseComponent.toPlainText(name.getHoverEvent().getValue()).replace("\n", " / "));
        final TextComponent item = new ComponentBuilder("[sword]").hoverItem(sword).build();
        // Shows the sword's tag JSON, the same text as the toJSON line above.
        System.out.println("Item hover: " + BaseComponent.toPlainText(item.getHoverEvent().getValue()));

        System.out.println("Gradient: " + Gradients.gradient("Rainbow", "#ff0000", "#0000ff"));

        final Component message = Component.text("Press ").append(Component.keybind("key.jump")).append(Component.text(" to jump"));
        // The keybind prints as its key, giving Press key.jump to jump.
        System.out.println("Plain text: " + PlainTextComponentSerializer.plainText().serialize(message));
    }
}
