package gg.cytevo.tidelib.revamped.abysslibrary.utils.unsafe;

import java.util.concurrent.Callable;

import lombok.SneakyThrows;

@FunctionalInterface
public interface UnsafeCallable<R> extends Callable<R> {

    @Override
    @SneakyThrows
    default R call() {
        return callThrows();
    }

    /**
     * Calls the callable, without handling the checked exception.
     *
     * @return The Return of the callable.
     * @throws Exception If an exception occurs.
     */
    R callThrows() throws Exception;
}
