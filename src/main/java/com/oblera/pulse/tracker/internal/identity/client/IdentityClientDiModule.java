/*
 * Wires the IdentityClient from the business and client thread handlers, the identity DAO and the
 * identity holder, all fetched from the other modules when the client is first requested. The
 * client lives in a SingletonProvider, so one instance is built and shared.
 */
package com.oblera.pulse.tracker.internal.identity.client;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.identity.reference.IdentityHolder;
import com.oblera.pulse.tracker.internal.identity.reference.IdentityHolderDiModule;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.threads.ThreadsDiModule;

public class IdentityClientDiModule {
    public final ThreadsDiModule threadsDiModule;
    public final RepositoryDiModule repositoryDiModule;
    public final IdentityHolderDiModule identityHolderDiModule;

    /**
     * Building the client has a side effect: while the holder is still below zero, its constructor
     * queues the first identity and posts it to the client thread, so it must be built once, which
     * the singleton keeps.
     */
    public final Provider<IdentityClient> identityClientProvider = new SingletonProvider<IdentityClient>() {
        @Override
        public IdentityClient create() {
            return new IdentityClient(provideBusinessThreadHandler(), provideClientThreadHandler(), provideIdentityDao(), provideIdentityHolder());
        }
    };

    public IdentityClientDiModule(ThreadsDiModule threadsDiModule,
                                  RepositoryDiModule repositoryDiModule,
                                  IdentityHolderDiModule identityHolderDiModule) {
        this.threadsDiModule = threadsDiModule;
        this.repositoryDiModule = repositoryDiModule;
        this.identityHolderDiModule = identityHolderDiModule;
    }

    public HandlerWrapper provideBusinessThreadHandler() {
        return threadsDiModule.provideBusinessThreadHandler();
    }

    public HandlerWrapper provideClientThreadHandler() {
        return threadsDiModule.provideClientThreadHandler();
    }

    /**
     * Returns the shared client; only the first call builds it and so can queue the initial
     * identity.
     */
    public IdentityClient provideIdentityClient() {
        return identityClientProvider.get();
    }

    public IdentityDao provideIdentityDao() {
        return repositoryDiModule.provideIdentityDao();
    }

    public IdentityHolder provideIdentityHolder() {
        return identityHolderDiModule.provideIdentityHolder();
    }
}
