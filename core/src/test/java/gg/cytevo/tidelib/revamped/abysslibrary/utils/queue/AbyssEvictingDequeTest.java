/*
 * Checks that a deque capped at three keeps only the newest elements, newest first: adding 1 to 5
 * drops 1 and 2 and leaves 5, 4, 3.
 */
package gg.cytevo.tidelib.revamped.abysslibrary.utils.queue;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class AbyssEvictingDequeTest {

    @Test
    void keepsTheNewestNewestFirst() {
        final AbyssEvictingDeque<Integer> deque = new AbyssEvictingDeque<>(3);
        for (int i = 1; i <= 5; i++) {
            deque.addEvicting(i);
        }
        assertEquals(List.of(5, 4, 3), List.copyOf(deque));
    }
}
