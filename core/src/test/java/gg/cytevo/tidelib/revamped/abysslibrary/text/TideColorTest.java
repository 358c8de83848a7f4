/*
 * Checks that &c and &l become red and bold, that &#12AB9F becomes that hex colour, and that the
 * unknown code &z stays as written.
 */
package gg.cytevo.tidelib.revamped.abysslibrary.text;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.md_5.bungee.api.ChatColor;

import org.junit.jupiter.api.Test;

class TideColorTest {

    @Test
    void turnsCodesAndHexIntoColours() {
        assertEquals(ChatColor.RED + "Hot " + ChatColor.BOLD + "and " + ChatColor.of("#12AB9F") + "cool &z",
                TideColor.parse("&cHot &land &#12AB9Fcool &z"));
    }
}
