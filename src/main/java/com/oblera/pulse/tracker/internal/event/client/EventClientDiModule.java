/*
 * Wires the event side of the tracker: an EventFactory built on the identity holder, and an
 * EventClient built from the business and client thread handlers, that factory and the event DAO.
 * Each sits in a SingletonProvider, so it is built on its first request and reused after that; the
 * handlers, DAO and holder are fetched from the other modules only at that moment.
 */
package com.oblera.pulse.tracker.internal.event.client;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.identity.reference.IdentityHolder;
import com.oblera.pulse.tracker.internal.identity.reference.IdentityHolderDiModule;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.threads.ThreadsDiModule;

public class EventClientDiModule {
    public final ThreadsDiModule threadsDiModule;
    public final RepositoryDiModule repositoryDiModule;
    public final IdentityHolderDiModule identityHolderDiModule;

    /**
     * This field initializer runs before the constructor sets the module fields, which works only
     * because create() waits for the first get().
     */
    public final Provider<EventFactory> eventFactoryProvider = new SingletonProvider<EventFactory>() {
        @Override
        public EventFactory create() {
            return new EventFactory(provideIdentityHolder());
        }
    };
    /**
     * Takes the factory through provideEventFactory(), so the client and any other caller share
     * one factory.
     */
    public final Provider<EventClient> eventClientProvider = new SingletonProvider<EventClient>() {
        @Override
        public EventClient create() {
            // Engine and the dispatcher's Source share this one client, so every put reaches the
            // Source's listener.
            return new EventClient(provideBusinessThreadHandler(), provideClientThreadHandler(), provideEventFactory(), provideEventDao());
        }
    };

    public EventClientDiModule(ThreadsDiModule threadsDiModule,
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
     * The first call builds the client, and the factory with it if nobody has asked for that yet.
     */
    public EventClient provideEventClient() {
        return eventClientProvider.get();
    }

    public EventDao provideEventDao() {
        return repositoryDiModule.provideEventDao();
    }

    public EventFactory provideEventFactory() {
        return eventFactoryProvider.get();
    }

    public IdentityHolder provideIdentityHolder() {
        return identityHolderDiModule.provideIdentityHolder();
    }
}
