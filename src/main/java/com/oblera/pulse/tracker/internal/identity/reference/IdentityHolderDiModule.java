package com.oblera.pulse.tracker.internal.identity.reference;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;

/**
 * One IdentityHolder is shared by the identity client, which moves it on, and the event client,
 * which stamps events with it.
 */
public class IdentityHolderDiModule {
    public final RepositoryDiModule repositoryDiModule;

    public final Provider<IdentityHolder> identityHolderProvider = new SingletonProvider<IdentityHolder>() {
        @Override
        public IdentityHolder create() {
            return new IdentityHolder(provideIdentityDao());
        }
    };

    public IdentityHolderDiModule(RepositoryDiModule repositoryDiModule) {
        this.repositoryDiModule = repositoryDiModule;
    }

    public IdentityDao provideIdentityDao() {
        return repositoryDiModule.provideIdentityDao();
    }

    public IdentityHolder provideIdentityHolder() {
        return identityHolderProvider.get();
    }
}
