/*
 * Chooses the backing collection from ServiceType like the default service, but builds sets and
 * lists with Eclipse Collections factories. LINKED_LIST still uses the JDK LinkedList, the one
 * choice here that is also a Queue.
 */
package gg.cytevo.tidelib.patterns.service.impl;

import gg.cytevo.tidelib.patterns.service.Service;
import gg.cytevo.tidelib.patterns.service.type.ServiceType;

import java.util.Collection;
import java.util.LinkedList;

import org.eclipse.collections.api.factory.Lists;
import org.eclipse.collections.api.factory.Sets;

/**
 * Eclipse Collections implementation
 */
public class EclipseService<S> implements Service<S> {

    protected final Collection<S> service;

    public EclipseService(ServiceType type) {
        switch (type) {
            case SET -> service = Sets.mutable.empty();
            case LINKED_LIST -> service = new LinkedList<>();
            // LIST takes the default branch and gets a mutable Eclipse list, which supports index
            // access through get.
            default -> service = Lists.mutable.empty();
        }
    }

    @Override
    public Collection<S> getService() {
        return service;
    }
}
