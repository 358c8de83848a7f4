package gg.cytevo.tidelib.revamped.abysslibrary.utils.queue;

import java.util.ArrayDeque;

import org.jetbrains.annotations.NotNull;

/**
 * An implementation of a deque that can evict old items
 *
 * @param <E> element type
 */
public final class AbyssEvictingDeque<E> extends ArrayDeque<E> {


    /**
     * Maximum number of elements
     */
    private final int maxSize;

    /**
     * Constructor for the evicting deque
     * @param maxSize maximum number of elements
     */
    public AbyssEvictingDeque(final int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Add an element to the deque
     * @param event element to add
     * @return true is succeeded, or will never fail
     */
    public boolean addEvicting(@NotNull final E event) {
        // The newest element goes to the front. When full, the oldest element at the back is
        // dropped first, so size never exceeds maxSize. Only this method enforces the cap;
        // inherited add and push do not. With maxSize 0, removeLast on the empty deque throws.
        if (size() < maxSize) {
            super.addFirst(event);
            return true;
        }
        super.removeLast();
        super.addFirst(event);
        return true;
    }

}
