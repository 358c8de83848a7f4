/*
 * Wraps a Map that each implementer supplies through getRegistry, and every default method reads
 * or writes that one map, so implementers only choose the map. Iterating a registry yields its
 * values, not its keys.
 */
package gg.cytevo.tidelib.patterns.registry;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;

import org.jetbrains.annotations.NotNull;

/**
 * Key-value registry interface
 * @param <K> key type
 * @param <V> value type
 */
@SuppressWarnings("unused")
public interface Registry<K, V> extends Iterable<V> {

    Map<K, V> getRegistry();

    /**
     * Uses put, so registering a key that is already present replaces its value.
     */
    default void register(@NotNull K key, @NotNull V value) {
        getRegistry().put(key, value);
    }

    @NotNull
    default Optional<V> get(@NotNull K key) {
        // A missing key gives Optional.empty rather than null.
        return Optional.ofNullable(getRegistry().get(key));
    }

    default void unregister(@NotNull K key) {
        getRegistry().remove(key);
    }

    default void iterate(@NotNull BiConsumer<K, V> consumer) {
        for (Map.Entry<K, V> entry : getRegistry().entrySet()) {
            consumer.accept(entry.getKey(), entry.getValue());
        }
    }

    default boolean containsKey(@NotNull K key) {
        return getRegistry().containsKey(key);
    }

    default boolean containsValue(@NotNull V value) {
        return getRegistry().containsValue(value);
    }

    /**
     * The key, entry and value collections are the map's own views, so removing through them also
     * removes from the registry.
     */
    default Set<K> keySet() {
        return getRegistry().keySet();
    }

    default Set<Map.Entry<K, V>> entrySet() {
        return getRegistry().entrySet();
    }

    default Collection<V> values() {
        return getRegistry().values();
    }

    @NotNull
    @Override
    default Iterator<V> iterator() {
        // A for-each over a registry visits only values, in the backing map's order; use iterate
        // or entrySet to see keys too.
        return values().iterator();
    }
}
