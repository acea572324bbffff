/*
 * Keeps the current identity id in an AtomicLong seeded from the last stored identity, so reads
 * and increments need no locking.
 */
package com.oblera.pulse.tracker.internal.identity.reference;

import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;

import java.util.concurrent.atomic.AtomicLong;

public class IdentityHolder {
    public final AtomicLong reference;

    public IdentityHolder(IdentityDao identityDao) {
        Identity lastIdentity = identityDao.getLast();
        // With nothing stored the seed is -1, so the first incrementAndGet returns 0.
        long id = lastIdentity != null ? lastIdentity.id : -1;
        this.reference = new AtomicLong(id);
    }

    public long get() {
        return this.reference.get();
    }

    public long incrementAndGet() {
        return this.reference.incrementAndGet();
    }
}
