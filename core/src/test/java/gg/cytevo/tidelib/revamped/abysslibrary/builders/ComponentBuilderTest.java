/*
 * Checks what ComponentBuilder builds: & codes split the name into coloured parts, hover text
 * lines are joined by newlines, hoverItem shows the item's NBT JSON, and each click or format
 * setter overwrites the one set before.
 */
package gg.cytevo.tidelib.revamped.abysslibrary.builders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.cytevo.internal.Internals;

import java.util.List;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_20_R3.CraftServer;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class ComponentBuilderTest {

    /**
     * Turns the built component's hover value back into legacy text, so that colours show as §
     * codes that can be compared.
     */
    private static String hover(ComponentBuilder builder) {
        return BaseComponent.toLegacyText(builder.build().getHoverEvent().getValue());
    }

    @Test
    void nameAndHoverTextAreColoured() {
        final TextComponent component = new ComponentBuilder("&aHello &lthere").build();
        // The codes are dropped from the plain text; the first part carries green, and the second,
        // after &l, is bold.
        assertEquals("Hello there", component.toPlainText());
        assertEquals(ChatColor.GREEN, component.getExtra().get(0).getColor());
        assertTrue(component.getExtra().get(1).isBold());

        assertEquals(ChatColor.RED + "one", hover(new ComponentBuilder("x").hoverText("&cone")));
        assertEquals(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("x").hoverText("a").build().getHoverEvent().getAction());
        assertEquals("a\nb\nc", BaseComponent.toPlainText(new ComponentBuilder("x").hoverText("a", "b", "c").build().getHoverEvent().getValue()));
        // An empty line is left out rather than giving a blank first line, so only b remains, with
        // no leading newline.
        assertEquals("b", BaseComponent.toPlainText(new ComponentBuilder("x").hoverText("", "b").build().getHoverEvent().getValue()));
        // The List overload joins its lines the same way as the varargs one.
        assertEquals("a\nb", BaseComponent.toPlainText(new ComponentBuilder("x").hoverText(List.of("a", "b")).build().getHoverEvent().getValue()));
    }

    @Test
    void hoverItemCarriesTheItemsTag() {
        // Internals picks its adapter from the running server, so a server has to be set before
        // nbt() is used.
        Bukkit.setServer(new CraftServer());
        final ItemStack item = Internals.nbt().setInt(new ItemStack(Material.DIAMOND), "level", 7);
        final HoverEvent event = new ComponentBuilder("x").hoverItem(item).build().getHoverEvent();
        assertEquals(HoverEvent.Action.SHOW_ITEM, event.getAction());
        // The hover value is exactly the adapter's JSON for the item, so the level tag set above
        // appears as level:7.
        assertEquals(Internals.nbt().toJSON(item), BaseComponent.toPlainText(event.getValue()));
        assertTrue(BaseComponent.toPlainText(event.getValue()).contains("level:7"));
    }

    @Test
    void eachClickSetterReplacesTheLast() {
        // The same builder is reused; each later click setter replaces the click event, and chat
        // maps to RUN_COMMAND.
        final ComponentBuilder builder = new ComponentBuilder("x").suggest("/help");
        assertEquals(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/help"), builder.build().getClickEvent());
        assertEquals(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/spawn"), builder.chat("/spawn").build().getClickEvent());
        assertEquals(new ClickEvent(ClickEvent.Action.COPY_TO_CLIPBOARD, "code"), builder.copyToClipboard("code").build().getClickEvent());
        assertEquals(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://example.org"), builder.openUrl("https://example.org").build().getClickEvent());
    }

    @Test
    void formatSettersSetTheirFormat() {
        final TextComponent component = new ComponentBuilder().bold(true).italic(true).strikethrough(true).underline(true).obfuscate(true).build();
        assertTrue(component.isBold() && component.isItalic() && component.isStrikethrough() && component.isUnderlined() && component.isObfuscated());
        // The last call wins, so bold(false) after bold(true) leaves the text not bold.
        assertFalse(new ComponentBuilder("x").bold(true).bold(false).build().isBold());
    }
}
