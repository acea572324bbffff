/*
 * Feeds identities to the processor, chosen by the oldest stored event, and reruns that lookup a
 * fixed delay after new events or finished identifications. throttle and offerNextData share the
 * isScheduled flag: throttle posts at most one delayed run at a time, and the flag is cleared just
 * before offerNext is called, so triggers that arrive during the wait fold into the pending run.
 * retrieveData returns null when no event is stored or the event's identity isn't ready.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.oblera.pulse.tracker.internal.components.DataProcessor;
import com.oblera.pulse.tracker.internal.components.DataSource;
import com.oblera.pulse.tracker.internal.event.client.EventClient;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.repository.Event;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

/**
 * This class reads the identity of the oldest stored event from the DB and offers it to the
 * processor.
 * <p>
 * Identities that are not ready yet are not offered.
 * <p>
 * New events and finished identifications schedule a delayed refresh.
 */
public class Source extends DataSource<Identity> {
    public final IdentityDao identityDao;
    public final EventDao eventDao;
    public final HandlerWrapper businessThreadHandler;
    public final EventClient eventClient;
    public final IdentificationManager identificationManager;
    public final long delay;
    public boolean isScheduled;
    /**
     * One Runnable instance is built once and posted on each throttle.
     */
    public final Runnable offerNextDataRunnable;

    public Source(
        HandlerWrapper businessThreadHandler,
        DataProcessor<Identity> processor,
        EventDao eventDao,
        IdentityDao identityDao,
        EventClient eventClient,
        IdentificationManager identificationManager,
        long delay
    ) {
        super(businessThreadHandler, processor);
        this.businessThreadHandler = businessThreadHandler;
        this.eventDao = eventDao;
        this.identityDao = identityDao;
        this.eventClient = eventClient;
        this.identificationManager = identificationManager;
        this.delay = delay;

        offerNextDataRunnable = new Runnable() {
            @Override
            public void run() {
                offerNextData();
            }
        };

        // Both listeners only throttle, so a burst of new events leads to a single lookup after
        // the delay.
        this.eventClient.addListener(new EventClient.Listener() {
            @Override
            public void onNewEvent() {
                throttle();
            }
        });

        this.identificationManager.addListener(new IdentificationManager.Listener() {
            @Override
            public void onIdentificationDone() {
                throttle();
            }
        });
    }

    @Override
    public Identity retrieveData() {
        // Only the oldest event is checked: if its identity isn't ready, null is returned even
        // when newer events belong to ready identities, so dispatch waits on that identity.
        Event event = eventDao.getOldest();
        if (event == null) return null;

        // The negative id is carried into the constructed Identity, so Processor and EventLoader
        // look up and delete events by that same id.
        if (event.identity < 0) {
            // Events without a stored identity get a placeholder identity.
            return new Identity(
                    event.identity,
                    0,
                    "",
                    null,
                    "",
                    2,
                    2,
                    true
            );
        } else {
            Identity oldestIdentity = identityDao.get(event.identity);
            AssertionUtils.assertNotNull(
                    "The oldest event references identity (id: " + event.identity + ") that doesn't exists.",
                    oldestIdentity
            );

            return oldestIdentity.isReady() ? oldestIdentity : null;
        }
    }

    public void offerNextData() {
        // Cleared before offerNext, so a throttle call made while it runs can schedule a fresh
        // run.
        isScheduled = false;
        offerNext();
    }

    /**
     * Example: with delay d, triggers at time 0 and d/2 give one run at d; a trigger after that
     * run posts a new one.
     */
    public void throttle() {
        if (isScheduled) return;

        isScheduled = true;
        businessThreadHandler.postDelayed(offerNextDataRunnable, delay);
    }
}
