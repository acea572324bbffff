/*
 * Assembles the MessagingLibrary from the analytics event listener, the UI configuration, the
 * session provider and the PulseEnvironment. On each get these are pulled from their providers in
 * that order, handed to MessagingModule.provideMessagingLibrary, and a null result is rejected. In
 * this package, MessagingUiConfiguration is produced by the UI configuration factory from the
 * trackers set and the UI object locator, so building the library can pull in much of the
 * messaging graph.
 */
package com.oblera.android.rocket.features.messaging;

import com.oblera.android.rocket.messaging.MessagingLibrary;
import com.oblera.domain.messaging.base.session.SessionProvider;
import com.oblera.domain.messaging.ui.MessagingUiConfiguration;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModule_ProvideMessagingLibraryFactory implements Factory<MessagingLibrary> {
    public final MessagingModule module;
    public final Provider<RocketMessagingAnalyticsEventListener> messagingEventListenerProvider;
    public final Provider<MessagingUiConfiguration> messagingUiConfigurationProvider;
    public final Provider<PulseEnvironment> pulseEnvironmentProvider;
    public final Provider<SessionProvider> sessionProvider;

    /**
     * The constructor takes listener, UI configuration, session, then Pulse, which differs from
     * the alphabetical field order. create and provideMessagingLibrary use the constructor's
     * order, so positional arguments must follow it.
     */
    public MessagingModule_ProvideMessagingLibraryFactory(MessagingModule module2, Provider<RocketMessagingAnalyticsEventListener> messagingEventListenerProvider2, Provider<MessagingUiConfiguration> messagingUiConfigurationProvider2, Provider<SessionProvider> sessionProvider2, Provider<PulseEnvironment> pulseEnvironmentProvider2) {
        this.module = module2;
        this.messagingEventListenerProvider = messagingEventListenerProvider2;
        this.messagingUiConfigurationProvider = messagingUiConfigurationProvider2;
        this.sessionProvider = sessionProvider2;
        this.pulseEnvironmentProvider = pulseEnvironmentProvider2;
    }

    public static MessagingModule_ProvideMessagingLibraryFactory create(MessagingModule module2, Provider<RocketMessagingAnalyticsEventListener> messagingEventListenerProvider2, Provider<MessagingUiConfiguration> messagingUiConfigurationProvider2, Provider<SessionProvider> sessionProvider2, Provider<PulseEnvironment> pulseEnvironmentProvider2) {
        return new MessagingModule_ProvideMessagingLibraryFactory(module2, messagingEventListenerProvider2, messagingUiConfigurationProvider2, sessionProvider2, pulseEnvironmentProvider2);
    }

    public static MessagingLibrary provideMessagingLibrary(MessagingModule instance, RocketMessagingAnalyticsEventListener rocketMessagingAnalyticsEventListener, MessagingUiConfiguration messagingUiConfiguration, SessionProvider sessionProvider2, PulseEnvironment pulseEnvironment) {
        return (MessagingLibrary) Preconditions.checkNotNull(instance.provideMessagingLibrary(rocketMessagingAnalyticsEventListener, messagingUiConfiguration, sessionProvider2, pulseEnvironment), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MessagingLibrary get() {
        // Java evaluates arguments left to right, so the listener, UI configuration, session
        // provider and Pulse environment are obtained in that order before the module method runs.
        // An exception from any one of them stops the rest.
        return provideMessagingLibrary(this.module, this.messagingEventListenerProvider.get(), this.messagingUiConfigurationProvider.get(), this.sessionProvider.get(), this.pulseEnvironmentProvider.get());
    }
}
