package gg.cytevo.tidelib.revamped.abysslibrary.utils.unsafe;

import lombok.SneakyThrows;

@FunctionalInterface
public interface UnsafeRunnable extends Runnable {

    /**
     * Checked exceptions from runThrow leave run() unwrapped, which Runnable itself cannot
     * declare.
     */
    @Override
    @SneakyThrows
    default void run() {
        runThrow();
    }

    /**
     * Runs the runnable, without handling the checked exception.
     *
     * @throws Exception If an exception occurs.
     */
    void runThrow() throws Exception;
}
