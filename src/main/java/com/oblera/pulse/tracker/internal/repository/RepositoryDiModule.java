package com.oblera.pulse.tracker.internal.repository;

import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.di.Provider;

/**
 * Opens the Pulse database and hands out its DAOs. With advanced testing the database lives in
 * memory; otherwise it is the file named by the "database_name" option.
 */
public class RepositoryDiModule {

    public final PulseEnvironmentDiModule pulseEnvironmentDiModule;
    public final Provider<PulseDatabase> pulseDatabaseProvider;

    public RepositoryDiModule(PulseEnvironmentDiModule pulseEnvironmentDiModule) {
        this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
        // Both providers are singletons, so the database is opened once, on the first DAO asked
        // for.
        if (isAdvancedTestingEnabled()) {
            pulseDatabaseProvider = new InMemoryPulseDatabaseProvider(pulseEnvironmentDiModule);
        } else {
            pulseDatabaseProvider = new OnDiskPulseDatabaseProvider(pulseEnvironmentDiModule);
        }
    }

    public boolean isAdvancedTestingEnabled() {
        // Only Boolean.TRUE enables this, as in the other modules.
        return Boolean.TRUE.equals(pulseEnvironmentDiModule.providePulseEnvironment().getConfigurationOption("enable_advanced_testing"));
    }

    public CleanerDao provideCleanerDao() {
        return providePulseDatabase().cleanerDao();
    }

    public ConfigurationDao provideConfigurationDao() {
        return providePulseDatabase().configurationDao();
    }

    public EventDao provideEventDao() {
        return providePulseDatabase().eventDao();
    }

    public IdentityDao provideIdentityDao() {
        return providePulseDatabase().identityDao();
    }

    public PulseDatabase providePulseDatabase() {
        return pulseDatabaseProvider.get();
    }
}
