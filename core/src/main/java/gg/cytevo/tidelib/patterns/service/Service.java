/*
 * Wraps a Collection that each implementer supplies through getService. Adding, removing, contains
 * and iteration work on any kind of collection, while index and queue access cast it to List or
 * Queue and so depend on which collection the implementer chose.
 */
package gg.cytevo.tidelib.patterns.service;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;

/**
 * Service interface
 * @param <S> service type
 */
@SuppressWarnings("unused")
public interface Service<S> extends Iterable<S> {

    Collection<S> getService();

    default void add(S service) {
        getService().add(service);
    }

    default void remove(S service) {
        getService().remove(service);
    }

    /**
     * poll and peek cast to Queue, so they need a backing collection that is one, such as the
     * LinkedList made for LINKED_LIST; any other collection throws ClassCastException here.
     */
    default S poll() {
        return asQueue().poll();
    }

    default S peek() {
        return asQueue().peek();
    }

    default boolean contains(S service) {
        return getService().contains(service);
    }

    default void clear() {
        getService().clear();
    }

    default void addAll(Collection<S> services) {
        getService().addAll(services);
    }

    default void iterate(Consumer<S> consumer) {
        for (S s : getService()) {
            consumer.accept(s);
        }
    }

    /**
     * Needs a List as the backing collection; a set makes this throw ClassCastException.
     */
    default S get(int index) {
        return asList().get(index);
    }

    default List<S> asList() {
        return (List<S>) getService();
    }

    default Queue<S> asQueue() {
        return (Queue<S>) getService();
    }

    @NotNull
    @Override
    default Iterator<S> iterator() {
        return getService().iterator();
    }

}
