/*
 * Holds the thread handler, DAOs, event client, identification manager and delay, and builds a
 * Source bound to a given processor. Each create call runs the Source constructor, which registers
 * new listeners on eventClient and identificationManager, so every Source made here reacts to new
 * events and finished identifications, and several Sources would each react on their own.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.oblera.pulse.tracker.internal.components.DataProcessor;
import com.oblera.pulse.tracker.internal.event.client.EventClient;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;

public class SourceFactory {
    public final HandlerWrapper businessThreadHandler;
    public final EventDao eventDao;
    public final IdentityDao identityDao;
    public final EventClient eventClient;
    public final IdentificationManager identificationManager;
    public final long delay;

    public SourceFactory(
        HandlerWrapper businessThreadHandler,
        EventDao eventDao,
        IdentityDao identityDao,
        EventClient eventClient,
        IdentificationManager identificationManager,
        long delay
    ) {
        this.businessThreadHandler = businessThreadHandler;
        this.eventDao = eventDao;
        this.identityDao = identityDao;
        this.eventClient = eventClient;
        this.identificationManager = identificationManager;
        this.delay = delay;
    }

    /**
     * The processor is the only input that changes per call; everything else comes from the fields
     * set in the constructor.
     */
    public Source create(DataProcessor<Identity> processor) {
        return new Source(
                businessThreadHandler,
                processor,
                eventDao,
                identityDao,
                eventClient,
                identificationManager,
                delay
        );
    }
}
