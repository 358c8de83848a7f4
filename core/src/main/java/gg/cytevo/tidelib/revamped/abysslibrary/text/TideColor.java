package gg.cytevo.tidelib.revamped.abysslibrary.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.md_5.bungee.api.ChatColor;

/**
 * Colour codes for chat text.
 */
public final class TideColor {

    private static final Pattern HEX = Pattern.compile("&#([0-9a-fA-F]{6})");

    /**
     * Turns &amp;#RRGGBB into that hex colour, then &amp; colour and format codes into § codes.
     */
    public static String parse(String text) {
        // The replacement is quoted so replaceAll takes it literally, not $ or \ as group
        // references.
        final String hex = HEX.matcher(text).replaceAll(match -> Matcher.quoteReplacement(ChatColor.of("#" + match.group(1)).toString()));
        // Only & before a known code changes; &z stays as typed.
        return ChatColor.translateAlternateColorCodes('&', hex);
    }

    private TideColor() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
