/*
 * Colours each character of a string with its own step of a gradient and returns a chat string
 * where every character follows its ChatColor. createGradient asks a Rainbow spanning positions 1
 * to count for one hex colour per position. gradient then pairs the colour at index i with
 * character i.
 */
package gg.cytevo.tidelib.revamped.abysslibrary.utils.gradient;

import gg.cytevo.tidelib.revamped.abysslibrary.utils.gradient.rainbow.HomogeneousRainbowException;
import gg.cytevo.tidelib.revamped.abysslibrary.utils.gradient.rainbow.InvalidColorException;
import gg.cytevo.tidelib.revamped.abysslibrary.utils.gradient.rainbow.NumberRangeException;
import gg.cytevo.tidelib.revamped.abysslibrary.utils.gradient.rainbow.Rainbow;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

/**
 * A class for gradients
 */
public final class Gradients {

    public static String gradient(final String string, final String... colors) throws NumberRangeException, HomogeneousRainbowException, InvalidColorException {
        final int count = string.length();
        // A string shorter than two characters, or fewer than two colours, is returned unchanged,
        // so gradient never builds a one-colour Rainbow. For example, "A" comes back as "A".
        if (Math.min(count, colors.length) < 2) {
            return string;
        }

        List<String> gradient = createGradient(count, colors);
        final StringBuilder builder = new StringBuilder();

        for (int i = 0; i < gradient.size(); i++) {
            builder.append(ChatColor.of(gradient.get(i))).append(string.charAt(i));
        }

        return builder.toString();
    }

    public static List<String> createGradient(int count, String[] colors) throws NumberRangeException, HomogeneousRainbowException, InvalidColorException {
        Rainbow rainbow = new Rainbow();
        rainbow.setNumberRange(1, count);
        rainbow.setSpectrum(colors);


        List<String> colorList = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            // The "#" prefix gives the hex form that gradient passes to ChatColor.of.
            colorList.add("#" + rainbow.colourAt(i));
        }

        return colorList;
    }

}
