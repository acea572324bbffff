/*
 * Wires the LiveDataManager that feeds the environment's live data from ready identities. It is
 * built lazily in a SingletonProvider from the identity DAO, the identification manager and four
 * live data objects taken from the environment, each cast to its writable type. Building it
 * registers a listener on the identification manager and publishes once, so the singleton keeps
 * that listener from being added twice.
 */
package com.oblera.pulse.tracker.internal.identity.livedata;

import androidx.lifecycle.MutableLiveData;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationDiModule;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;

public class LiveDataDiModule {
    public final PulseEnvironmentDiModule pulseEnvironmentDiModule;
    public final RepositoryDiModule repositoryDiModule;
    public final IdentificationDiModule identificationDiModule;

    /**
     * The environment and identification modules must be ready by the first get(); until then this
     * manager publishes nothing.
     */
    public final Provider<LiveDataManager> liveDataManagerProvider = new SingletonProvider<LiveDataManager>() {
        @Override
        public LiveDataManager create() {
            // If the environment handed out live data of another type, the casts below would throw
            // ClassCastException the first time the manager is built.
            PulseEnvironment environment = providePulseEnvironment();
            // The environment hands these out read-only; they are the writable LiveDataHolder
            // objects.
            return new LiveDataManager(
                    provideIdentityDao(),
                    provideIdentificationManager(),
                    (MutableLiveData<String>) environment.getUserIdLiveData(),
                    (MutableLiveData<String>) environment.getJweTokenLiveData(),
                    (MutableLiveData<String>) environment.getEnvironmentIdLiveData(),
                    (MutableLiveData<Boolean>) environment.getDoTrackingLiveData());
        }
    };

    public LiveDataDiModule(PulseEnvironmentDiModule pulseEnvironmentDiModule,
                            RepositoryDiModule repositoryDiModule,
                            IdentificationDiModule identificationDiModule) {
        this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
        this.repositoryDiModule = repositoryDiModule;
        this.identificationDiModule = identificationDiModule;
    }

    public IdentificationManager provideIdentificationManager() {
        return identificationDiModule.provideIdentificationManager();
    }

    public IdentityDao provideIdentityDao() {
        return repositoryDiModule.provideIdentityDao();
    }

    /**
     * Only the first call builds the manager and starts it publishing; later calls return it
     * unchanged.
     */
    public LiveDataManager provideLiveDataManager() {
        return liveDataManagerProvider.get();
    }

    public PulseEnvironment providePulseEnvironment() {
        return pulseEnvironmentDiModule.providePulseEnvironment();
    }
}
