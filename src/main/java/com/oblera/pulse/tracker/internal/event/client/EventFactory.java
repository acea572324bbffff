/*
 * Builds Event records stamped with the identity id the shared IdentityHolder currently holds.
 */
package com.oblera.pulse.tracker.internal.event.client;

import com.oblera.pulse.tracker.internal.identity.reference.IdentityHolder;
import com.oblera.pulse.tracker.internal.repository.Event;

public class EventFactory {
    public final IdentityHolder identityHolder;

    public EventFactory(IdentityHolder identityHolder) {
        this.identityHolder = identityHolder;
    }

    public Event create(String name) {
        // The id is read on each call, so it is -1 while no identity has been loaded or issued.
        return new Event(0L, name, identityHolder.get(), false);
    }
}
