/*
 * Checks plain-text serialising of a message made of text, keybind and translatable parts, where
 * by default keybinds and translatables print their raw keys.
 */
package net.kyori.adventure.text.serializer.plain;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.kyori.adventure.text.Component;

import org.junit.jupiter.api.Test;

class PlainSerializerTest {

    private static final Component MESSAGE = Component.text("Press ")
            .append(Component.keybind("key.jump"))
            .append(Component.text(" on "))
            .append(Component.translatable("block.minecraft.stone"));

    @Test
    void serializesTextKeybindAndTranslatableParts() {
        assertEquals("Press key.jump on block.minecraft.stone", PlainTextComponentSerializer.plainText().serialize(MESSAGE));
    }

    @Test
    @SuppressWarnings("deprecation")
    void deprecatedSerializerGivesTheSameTextAndUsesItsFunctions() {
        // The deprecated serializer, whether from its factory or its constructor, gives the same
        // text as the current one.
        assertEquals(PlainTextComponentSerializer.plainText().serialize(MESSAGE), PlainComponentSerializer.plain().serialize(MESSAGE));
        assertEquals(PlainTextComponentSerializer.plainText().serialize(MESSAGE), new PlainComponentSerializer().serialize(MESSAGE));
        // The two functions replace the default output for keybind parts and translatable parts,
        // in that order.
        final PlainComponentSerializer custom = new PlainComponentSerializer(
                keybind -> "[" + keybind.keybind() + "]", translatable -> "<" + translatable.key() + ">");
        assertEquals("Press [key.jump] on <block.minecraft.stone>", custom.serialize(MESSAGE));
    }
}
