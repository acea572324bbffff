/*
 * Builds Source instances that all share one business-thread handler, identity DAO and identity
 * client, so a caller only has to supply the next DataProcessor<Identity> in the chain.
 */
package com.oblera.pulse.tracker.internal.identity.manager;

import com.oblera.pulse.tracker.internal.components.DataProcessor;
import com.oblera.pulse.tracker.internal.identity.client.IdentityClient;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;

public class SourceFactory {
    public final HandlerWrapper businessThreadHandler;
    public final IdentityDao identityDao;
    public final IdentityClient identityClient;

    public SourceFactory(HandlerWrapper businessThreadHandler, IdentityDao identityDao,
                         IdentityClient identityClient) {

        this.businessThreadHandler = businessThreadHandler;
        this.identityDao = identityDao;
        this.identityClient = identityClient;
    }

    /**
     * Each call returns a new Source; the three held dependencies are passed along unchanged, so
     * every Source built by one factory shares the same handler, DAO and client.
     */
    public Source create(DataProcessor<Identity> nextComponent) {
        return new Source(businessThreadHandler, nextComponent, identityDao, identityClient);
    }
}
