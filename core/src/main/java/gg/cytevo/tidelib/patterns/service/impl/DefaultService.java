/*
 * Picks the backing collection from ServiceType: SET gives a HashSet, and LINKED_LIST gives a
 * LinkedList, which serves both get and poll or peek.
 */
package gg.cytevo.tidelib.patterns.service.impl;

import gg.cytevo.tidelib.patterns.service.Service;
import gg.cytevo.tidelib.patterns.service.type.ServiceType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;

/**
 * Default Java collection implementation
 */
public class DefaultService<S> implements Service<S> {

    protected final Collection<S> service;

    public DefaultService(ServiceType type) {
        switch (type) {
            case SET -> service = new HashSet<>();
            case LINKED_LIST -> service = new LinkedList<>();
            // LIST falls to the default branch and gets an ArrayList, which supports get but not
            // poll or peek.
            default -> service = new ArrayList<>();
        }
    }

    @Override
    public Collection<S> getService() {
        return service;
    }
}
