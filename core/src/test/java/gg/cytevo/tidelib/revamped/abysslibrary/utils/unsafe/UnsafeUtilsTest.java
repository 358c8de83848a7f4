/*
 * Checks that unchecked returns its supplier's value, and that a checked IOException thrown by a
 * supplier or by an UnsafeRunnable comes out as that same instance, not wrapped in another
 * exception.
 */
package gg.cytevo.tidelib.revamped.abysslibrary.utils.unsafe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class UnsafeUtilsTest {

    @Test
    void checkedExceptionsPassUnchanged() {
        assertEquals("done", UnsafeUtils.unchecked(() -> "done"));

        final IOException failure = new IOException("disk");
        assertSame(failure, assertThrows(IOException.class, () -> UnsafeUtils.unchecked(() -> {
            throw failure;
        })));
        final UnsafeRunnable runnable = () -> {
            throw failure;
        };
        assertSame(failure, assertThrows(IOException.class, runnable::run));
    }
}
