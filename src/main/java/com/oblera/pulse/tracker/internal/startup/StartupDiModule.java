/*
 * Builds the startup objects on demand: the StartupManager takes the DatabaseCleaner, which takes
 * the CleanerDao that the repository module gets from the Pulse database, so asking for the
 * manager pulls this whole chain.
 */
package com.oblera.pulse.tracker.internal.startup;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.repository.CleanerDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;

public class StartupDiModule {
    public final RepositoryDiModule repositoryDiModule;

    /**
     * create runs only when get is first called, after the constructor has set repositoryDiModule;
     * the provider field initializers run before that assignment, so calling get from an
     * initializer would find it null.
     */
    public final Provider<DatabaseCleaner> databaseCleanerProvider = new SingletonProvider<DatabaseCleaner>() {
        @Override
        public DatabaseCleaner create() {
            return new DatabaseCleaner(provideCleanerDao());
        }
    };
    public final Provider<StartupManager> startupManagerProvider = new SingletonProvider<StartupManager>() {
        @Override
        public StartupManager create() {
            // Building the manager runs the startup work, so it happens once, on the first get.
            return new StartupManager(provideDatabaseCleaner());
        }
    };

    public StartupDiModule(RepositoryDiModule repositoryDiModule) {
        this.repositoryDiModule = repositoryDiModule;
    }

    public CleanerDao provideCleanerDao() {
        return repositoryDiModule.provideCleanerDao();
    }

    public DatabaseCleaner provideDatabaseCleaner() {
        return databaseCleanerProvider.get();
    }

    public StartupManager provideStartupManager() {
        return startupManagerProvider.get();
    }
}
