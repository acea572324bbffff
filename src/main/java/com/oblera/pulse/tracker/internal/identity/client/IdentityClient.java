package com.oblera.pulse.tracker.internal.identity.client;

import com.oblera.pulse.tracker.internal.identity.reference.IdentityHolder;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.utils.SafeList;

import java.util.LinkedList;
import java.util.List;

/**
 * Turns each change asked for by the app (user id, tracking choice, environment reset) into a new,
 * not yet ready identity. The identity only carries what changed; the identification pipeline
 * fills in the rest from the identity before it and from the CIS.
 */
public class IdentityClient {

    public final HandlerWrapper businessThreadHandler;
    public final HandlerWrapper clientThreadHandler;
    public final IdentityDao identityDao;
    public final IdentityHolder identityHolder;
    public final List<Identity> identities;
    public final SafeList<Listener> listeners;
    public final Runnable saveIdentityRunnable;
    public final Runnable notifyListenersRunnable;

    public IdentityClient(HandlerWrapper businessThreadHandler, HandlerWrapper clientThreadHandler, IdentityDao identityDao, IdentityHolder identityHolder) {
        this.businessThreadHandler = businessThreadHandler;
        this.clientThreadHandler = clientThreadHandler;
        this.identityDao = identityDao;
        this.identityHolder = identityHolder;
        this.identities = new LinkedList<>();
        this.listeners = new SafeList<>();
        this.saveIdentityRunnable = new Runnable() {
            @Override
            public void run() {
                saveIdentity();
            }
        };
        this.notifyListenersRunnable = new Runnable() {
            @Override
            public void run() {
                notifyListeners();
            }
        };
        // With nothing stored yet the holder is at -1. The first identity (id 0) asks the CIS for
        // everything, so events tracked from now on have an identity to wait for.
        if (identityHolder.get() < 0) {
            addIdentity(Identity.CHANGED_ALL, null, Identity.UNKNOWN);
        }
    }

    /**
     * The id is taken and the identity queued under one lock, so identities are saved in id order.
     * Events created after this call already carry the new id.
     */
    private void addIdentity(@Identity.ChangeType int changeType, String userId, @Identity.DoTracking int doTrackingApp) {
        synchronized (this) {
            long id = identityHolder.incrementAndGet();
            identities.add(new Identity(id, changeType, null, userId, null, doTrackingApp, Identity.UNKNOWN, false));
        }
        clientThreadHandler.post(saveIdentityRunnable);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void notifyListeners() {
        for (Listener listener : listeners) listener.onNewIdentity();
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void resetEnvironmentId() {
        addIdentity(Identity.CHANGED_ENVIRONMENT_ID, null, Identity.UNKNOWN);
    }

    public void saveIdentity() {
        Identity identity;
        synchronized (this) {
            // Oldest first; each post matches one queued identity.
            identity = identities.remove(0);
        }
        identityDao.add(identity);
        // Listeners run on the business thread, after the identity is in the DAO.
        businessThreadHandler.post(notifyListenersRunnable);
    }

    /**
     * @param doTracking 1 to allow tracking, 2 to deny it.
     */
    public void setTracking(@Identity.DoTracking int doTracking) {
        addIdentity(Identity.CHANGED_TRACKING, null, doTracking);
    }

    /**
     * A null user id makes the user anonymous.
     */
    public void setUserId(String userId) {
        addIdentity(Identity.CHANGED_USER_ID, userId, Identity.UNKNOWN);
    }

    public interface Listener {

        void onNewIdentity();
    }
}
