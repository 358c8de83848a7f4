/*
 * Backs the Registry defaults with a new HashMap for each instance, so entries keep no insertion
 * order.
 */
package gg.cytevo.tidelib.patterns.registry.impl;

import gg.cytevo.tidelib.patterns.registry.Registry;

import java.util.HashMap;
import java.util.Map;

/**
 * Default Java collection implementation
 */
public class DefaultRegistry<K, V> implements Registry<K, V> {

    protected final Map<K, V> map;

    public DefaultRegistry() {
        map = new HashMap<>();
    }

    @Override
    public Map<K, V> getRegistry() {
        return map;
    }
}
