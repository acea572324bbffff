/*
 * Holds the shared DAOs, loader and task factory and builds a Processor for a given listener; each
 * Processor gets its own NetworkTask, created through networkTaskFactory inside the Processor
 * constructor.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;

public class ProcessorFactory {
    public final IdentityDao identityDao;
    public final EventDao eventDao;
    public final EventLoader eventLoader;
    public final NetworkTaskFactory networkTaskFactory;

    public ProcessorFactory(
        IdentityDao identityDao,
        EventDao eventDao,
        EventLoader eventLoader,
        NetworkTaskFactory networkTaskFactory
    ) {
        this.identityDao = identityDao;
        this.eventDao = eventDao;
        this.eventLoader = eventLoader;
        this.networkTaskFactory = networkTaskFactory;
    }

    public Processor create(DispatchManager.Listener callback) {
        return new Processor(
                identityDao, eventDao, eventLoader, networkTaskFactory, callback
        );
    }
}
