/*
 * Runs the same checks on both registry implementations and on both service implementations, so
 * either one can be swapped in. Registries map keys to values and replace a value on
 * re-registering; services behave like the collection their ServiceType names.
 */
package gg.cytevo.tidelib.patterns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.cytevo.tidelib.patterns.registry.Registry;
import gg.cytevo.tidelib.patterns.registry.impl.DefaultRegistry;
import gg.cytevo.tidelib.patterns.registry.impl.EclipseRegistry;
import gg.cytevo.tidelib.patterns.service.Service;
import gg.cytevo.tidelib.patterns.service.impl.DefaultService;
import gg.cytevo.tidelib.patterns.service.impl.EclipseService;
import gg.cytevo.tidelib.patterns.service.type.ServiceType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class PatternsTest {

    @Test
    void registriesRegisterReplaceAndUnregister() {
        for (Registry<String, Integer> registry : List.<Registry<String, Integer>>of(new DefaultRegistry<>(), new EclipseRegistry<>())) {
            registry.register("a", 1);
            registry.register("b", 2);
            // Registering a key again replaces its value: a now reads 3, and there are still two
            // entries.
            registry.register("a", 3);
            assertEquals(Optional.of(3), registry.get("a"));
            assertEquals(Optional.empty(), registry.get("missing"));

            final Map<String, Integer> seen = new HashMap<>();
            // iterate hands each key and its value to the callback, so putting them into a map
            // records every entry.
            registry.iterate(seen::put);
            assertEquals(Map.of("a", 3, "b", 2), seen);

            registry.unregister("a");
            assertEquals(Optional.empty(), registry.get("a"));
            // Only b's value 2 is left after a is removed.
            assertEquals(List.of(2), List.copyOf(registry.values()));
        }
    }

    @Test
    void servicesFollowTheirType() {
        for (boolean eclipse : new boolean[]{false, true}) {
            final Service<String> set = eclipse ? new EclipseService<>(ServiceType.SET) : new DefaultService<>(ServiceType.SET);
            set.add("a");
            // A SET keeps one copy of a repeated element.
            set.add("a");
            assertEquals(1, set.getService().size());

            final Service<String> queue = eclipse ? new EclipseService<>(ServiceType.LINKED_LIST) : new DefaultService<>(ServiceType.LINKED_LIST);
            queue.addAll(List.of("first", "second"));
            // A LINKED_LIST acts as a queue: peek leaves the head in place, and poll takes
            // elements in the order they were added.
            assertEquals("first", queue.peek());
            assertEquals("first", queue.poll());
            assertEquals("second", queue.poll());

            final Service<String> list = eclipse ? new EclipseService<>(ServiceType.LIST) : new DefaultService<>(ServiceType.LIST);
            // A LIST keeps duplicates and order, so index 1 is y.
            list.addAll(List.of("x", "y", "x"));
            assertEquals("y", list.get(1));
            assertTrue(list.contains("x"));
        }
    }
}
