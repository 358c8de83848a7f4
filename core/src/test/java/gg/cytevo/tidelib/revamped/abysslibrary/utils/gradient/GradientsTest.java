/*
 * Checks that Gradients gives each character its own colour, returns text too short to grade
 * unchanged, and raises an exception for bad colours, for too few colours and for a count that
 * gives no range.
 */
package gg.cytevo.tidelib.revamped.abysslibrary.utils.gradient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import gg.cytevo.tidelib.revamped.abysslibrary.utils.gradient.rainbow.HomogeneousRainbowException;
import gg.cytevo.tidelib.revamped.abysslibrary.utils.gradient.rainbow.InvalidColorException;
import gg.cytevo.tidelib.revamped.abysslibrary.utils.gradient.rainbow.NumberRangeException;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.junit.jupiter.api.Test;

class GradientsTest {

    @Test
    void eachCharacterGetsItsOwnColour() throws Exception {
        // Five letters from red to blue move a quarter of the way at each step: red 255 falls to
        // 191.25, rounded to bf, then to 127.5, rounded up to 80, while blue rises the same way.
        assertEquals(ChatColor.of("#ff0000") + "H" + ChatColor.of("#bf0040") + "e" + ChatColor.of("#800080") + "l"
                        + ChatColor.of("#4000bf") + "l" + ChatColor.of("#0000ff") + "o",
                Gradients.gradient("Hello", "#ff0000", "#0000ff"));
        // Colours given without # or in capitals come back with # and in lowercase.
        assertEquals(List.of("#ff0000", "#00ff00", "#0000ff"), Gradients.createGradient(3, new String[]{"ff0000", "#00FF00", "#0000ff"}));
    }

    @Test
    void tooLittleToGradeIsReturnedUnchanged() throws Exception {
        assertEquals("H", Gradients.gradient("H", "#ff0000", "#0000ff"));
        // gradient returns the text as it is when given only one colour, whereas createGradient
        // with one colour throws.
        assertEquals("Hello", Gradients.gradient("Hello", "#ff0000"));
    }

    @Test
    void badInputIsRefused() {
        assertEquals("#12345g is not a valid colour.", assertThrows(InvalidColorException.class,
                () -> Gradients.createGradient(3, new String[]{"#ff0000", "#12345g"})).getMessage());
        assertThrows(InvalidColorException.class, () -> Gradients.createGradient(3, new String[]{"#ff0000", "#ff00000"}));
        assertThrows(HomogeneousRainbowException.class, () -> Gradients.createGradient(3, new String[]{"#ff0000"}));
        // A count of 1 gives a range from 1.0 to 1.0, which is not rising.
        assertEquals("1.0 to 1.0 is not a rising number range.", assertThrows(NumberRangeException.class,
                () -> Gradients.createGradient(1, new String[]{"#ff0000", "#0000ff"})).getMessage());
    }
}
