/*
 * Builds one BungeeCord TextComponent by changing it in place through chained calls. Text is
 * passed through TideColor.parse and split into legacy-coded components. Hover and click events
 * and formatting flags are set on the outer component. A new hover call replaces any earlier hover
 * event and a new click call replaces any earlier click action, so only the last of each kind
 * remains.
 */
package gg.cytevo.tidelib.revamped.abysslibrary.builders;

import gg.cytevo.internal.Internals;
import gg.cytevo.tidelib.revamped.abysslibrary.text.TideColor;

import java.util.List;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.inventory.ItemStack;

public final class ComponentBuilder {
    private final TextComponent textComponent;

    public ComponentBuilder(String name) {
        // fromLegacyText turns the parsed name into child components, which the wrapping
        // TextComponent holds as its extras.
        textComponent = new TextComponent(TextComponent.fromLegacyText(TideColor.parse(name)));
    }

    public ComponentBuilder() {
        textComponent = new TextComponent();
    }

    public ComponentBuilder hoverText(String text){
        textComponent.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, TextComponent.fromLegacyText(TideColor.parse(text))));
        return this;
    }

    public ComponentBuilder hoverText(String... text){
        // Lines are joined with newlines, so ("a", "b") becomes a, newline, b. A newline is added
        // only once the builder holds text, so leading empty strings add nothing: ("", "b") gives
        // just b.
        StringBuilder builder = new StringBuilder();
        for (String string : text) {
            if (!builder.toString().isEmpty()) {
                builder.append("\n").append(string);
            } else {
                builder.append(string);
            }
        }
        textComponent.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, TextComponent.fromLegacyText(TideColor.parse(builder.toString()))));
        return this;
    }

    public ComponentBuilder hoverText(List<String> text) {
        // Joins lines as the varargs form does; an empty list gives an empty hover text.
        StringBuilder builder = new StringBuilder();
        for (String string : text) {
            if (!builder.toString().isEmpty()) {
                builder.append("\n").append(string);
            } else {
                builder.append(string);
            }
        }
        textComponent.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, TextComponent.fromLegacyText(TideColor.parse(builder.toString()))));
        return this;
    }

    public ComponentBuilder hoverItem(ItemStack item) {
        // The hover shows the item through the JSON that Internals.nbt() produces for it, wrapped
        // in a single TextComponent.
        textComponent.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_ITEM, new BaseComponent[]{new TextComponent(Internals.nbt().toJSON(item))}));
        return this;
    }

    public ComponentBuilder suggest(String suggestion) {
        // SUGGEST_COMMAND puts the string in the player's chat input without sending it.
        textComponent.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, suggestion));
        return this;
    }

    public ComponentBuilder chat(String chat) {
        textComponent.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, chat));
        return this;
    }

    public ComponentBuilder copyToClipboard(String toCopy) {
        textComponent.setClickEvent(new ClickEvent(ClickEvent.Action.COPY_TO_CLIPBOARD, toCopy));
        return this;
    }

    public ComponentBuilder openUrl(String url) {
        textComponent.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, url));
        return this;
    }

    public ComponentBuilder bold(boolean bold) {
        // Passing false sets the flag explicitly off rather than leaving it unset.
        textComponent.setBold(bold);
        return this;
    }

    public ComponentBuilder italic(boolean italic) {
        textComponent.setItalic(italic);
        return this;
    }

    public ComponentBuilder strikethrough(boolean strikethrough) {
        textComponent.setStrikethrough(strikethrough);
        return this;
    }

    public ComponentBuilder underline(boolean underline) {
        textComponent.setUnderlined(underline);
        return this;
    }

    public ComponentBuilder obfuscate(boolean obfuscate) {
        textComponent.setObfuscated(obfuscate);
        return this;
    }

    public TextComponent build() {
        // Returns the builder's own component, not a copy, so later builder calls still change it.
        return textComponent;
    }
}
