/*
 * Backs the Registry defaults with a new, empty mutable map from the Eclipse Collections Maps
 * factory for each instance.
 */
package gg.cytevo.tidelib.patterns.registry.impl;

import gg.cytevo.tidelib.patterns.registry.Registry;

import java.util.Map;

import org.eclipse.collections.api.factory.Maps;

/**
 * Eclipse Collections implementation
 */
public class EclipseRegistry<K, V> implements Registry<K, V> {

    protected final Map<K, V> map;

    public EclipseRegistry() {
        map = Maps.mutable.empty();
    }

    @Override
    public Map<K, V> getRegistry() {
        return map;
    }
}
