package gg.cytevo.tidelib.revamped.abysslibrary.utils.unsafe;

public final class UnsafeUtils {

    /**
     * Executes a callable and throws the checked exception as a runtime exception.
     *
     * @param callable The callable to execute.
     * @return The result of the callable.
     */
    @SuppressWarnings("unchecked")
    public static <T> T unchecked(UnsafeCallable<T> callable) {
        // Nothing is wrapped here. call() rethrows the original checked exception, so a catch of
        // RuntimeException alone will not see it.
        return callable.call();
    }

    /**
     * Instantiation of this class is not allowed.
     */
    private UnsafeUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
