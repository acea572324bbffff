/*
 * Builds the tracker's dependency modules from one environment and two thread handlers, then
 * exposes the managers and clients those modules provide. The constructor creates each module
 * once, in an order where every module receives only modules that already exist, so the
 * environment module comes first and the dispatcher and live-data modules, which take the most
 * others, come last. Sibling modules get the same module references, so they share whatever each
 * module holds. The getters only delegate to the matching module's provide method.
 */
package com.oblera.pulse.tracker.internal;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.config.ConfigurationDiModule;
import com.oblera.pulse.tracker.internal.config.ConfigurationManager;
import com.oblera.pulse.tracker.internal.event.client.EventClient;
import com.oblera.pulse.tracker.internal.event.client.EventClientDiModule;
import com.oblera.pulse.tracker.internal.event.dispatcher.DispatchManager;
import com.oblera.pulse.tracker.internal.event.dispatcher.DispatcherDiModule;
import com.oblera.pulse.tracker.internal.identity.client.IdentityClient;
import com.oblera.pulse.tracker.internal.identity.client.IdentityClientDiModule;
import com.oblera.pulse.tracker.internal.identity.livedata.LiveDataDiModule;
import com.oblera.pulse.tracker.internal.identity.livedata.LiveDataManager;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationDiModule;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.identity.reference.IdentityHolderDiModule;
import com.oblera.pulse.tracker.internal.network.NetworkDiModule;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;
import com.oblera.pulse.tracker.internal.startup.StartupDiModule;
import com.oblera.pulse.tracker.internal.startup.StartupManager;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.threads.ThreadsDiModule;

/**
 * Holds exactly one instance of each module, built together in the constructor, so later modules
 * and the getters see the same objects.
 */
public class DiModuleBuilder {

    /**
     * Each module field is final and assigned once in the constructor, and the same reference is
     * passed to every module that depends on it.
     */
    public final ConfigurationDiModule configurationDiModule;
    public final DispatcherDiModule dispatcherDiModule;
    public final EventClientDiModule eventClientDiModule;
    public final IdentificationDiModule identificationDiModule;
    public final IdentityClientDiModule identityClientDiModule;
    public final IdentityHolderDiModule identityHolderDiModule;
    public final LiveDataDiModule liveDataDiModule;
    public final NetworkDiModule networkDiModule;
    public final PulseEnvironmentDiModule pulseEnvironmentDiModule;
    public final RepositoryDiModule repositoryDiModule;
    public final StartupDiModule startupDiModule;
    public final ThreadsDiModule threadsDiModule;

    /**
     * The order follows dependencies: the compiler rejects reading a final field before it is
     * assigned, so a new module must be placed after every module it takes.
     */
    public DiModuleBuilder(@NonNull PulseEnvironment environment, @NonNull HandlerWrapper businessThreadHandler, @NonNull HandlerWrapper clientThreadHandler) {
        // Comes first because the repository, network, configuration, identification, dispatcher
        // and live-data modules all take it.
        pulseEnvironmentDiModule = new PulseEnvironmentDiModule(environment);
        // Shared by the startup, identity holder, both client, configuration, identification,
        // dispatcher and live-data modules.
        repositoryDiModule = new RepositoryDiModule(pulseEnvironmentDiModule);
        // The two handlers go only into this module; the other modules that need them receive this
        // module instead.
        threadsDiModule = new ThreadsDiModule(businessThreadHandler, clientThreadHandler);
        startupDiModule = new StartupDiModule(repositoryDiModule);
        // Both the identity client module and the event client module receive this same holder
        // module instance.
        identityHolderDiModule = new IdentityHolderDiModule(repositoryDiModule);
        identityClientDiModule = new IdentityClientDiModule(threadsDiModule, repositoryDiModule, identityHolderDiModule);
        eventClientDiModule = new EventClientDiModule(threadsDiModule, repositoryDiModule, identityHolderDiModule);
        networkDiModule = new NetworkDiModule(pulseEnvironmentDiModule, threadsDiModule);
        configurationDiModule = new ConfigurationDiModule(pulseEnvironmentDiModule, repositoryDiModule, networkDiModule);
        // Needs configuration, identity client and network modules, so it must follow all three.
        identificationDiModule = new IdentificationDiModule(pulseEnvironmentDiModule, threadsDiModule, repositoryDiModule, configurationDiModule, identityClientDiModule, networkDiModule);
        // Takes seven modules, including identification and event client, so it must stay near the
        // end.
        dispatcherDiModule = new DispatcherDiModule(pulseEnvironmentDiModule, threadsDiModule, repositoryDiModule, networkDiModule, configurationDiModule, identificationDiModule, eventClientDiModule);
        liveDataDiModule = new LiveDataDiModule(pulseEnvironmentDiModule, repositoryDiModule, identificationDiModule);
    }

    /**
     * Each getter forwards to one module's provide method; the builder adds no caching of its own,
     * so any reuse of a returned object depends on that module.
     */
    @NonNull
    public ConfigurationManager getConfigurationManager() {
        return configurationDiModule.provideConfigurationManager();
    }

    @NonNull
    public DispatchManager getDispatchManager() {
        return dispatcherDiModule.provideDispatchManager();
    }

    @NonNull
    public EventClient getEventClient() {
        return eventClientDiModule.provideEventClient();
    }

    @NonNull
    public IdentificationManager getIdentificationManager() {
        return identificationDiModule.provideIdentificationManager();
    }

    @NonNull
    public IdentityClient getIdentityClient() {
        return identityClientDiModule.provideIdentityClient();
    }

    @NonNull
    public LiveDataManager getLiveDataManager() {
        return liveDataDiModule.provideLiveDataManager();
    }

    @NonNull
    public NetworkTaskManager getNetworkTaskManager() {
        return networkDiModule.provideNetworkTaskManager();
    }

    @NonNull
    public StartupManager getStartupManager() {
        return startupDiModule.provideStartupManager();
    }
}
