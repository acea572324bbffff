/*
 * Supplies a KnockerConfig to the Dagger graph by delegating to
 * NotificationsModule.provideKnockerConfig. The graph builds the factory through create. Each get
 * call resolves the PulseEnvironment, KnockerNotificationHandler and knocker URL from their
 * providers. It then hands them, with the module, to the static provideKnockerConfig, which
 * rejects a null result.
 */
package com.oblera.android.rocket.notifications;

import dagger.internal.Preconditions;

import com.oblera.knocker.android.KnockerConfig;
import com.oblera.knocker.android.KnockerNotificationHandler;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsModule_ProvideKnockerConfigFactory implements Factory<KnockerConfig> {
    public final NotificationsModule module;
    public final Provider<PulseEnvironment> pulseEnvironmentProvider;
    public final Provider<KnockerNotificationHandler> knockerNotificationHandlerProvider;
    public final Provider<String> knockerUrlProvider;

    public NotificationsModule_ProvideKnockerConfigFactory(NotificationsModule module,
            Provider<PulseEnvironment> pulseEnvironmentProvider,
            Provider<KnockerNotificationHandler> knockerNotificationHandlerProvider,
            Provider<String> knockerUrlProvider) {
        this.module = module;
        this.pulseEnvironmentProvider = pulseEnvironmentProvider;
        this.knockerNotificationHandlerProvider = knockerNotificationHandlerProvider;
        this.knockerUrlProvider = knockerUrlProvider;
    }

    @Override
    public KnockerConfig get() {
        // The three providers are resolved in argument order on every call, and this factory keeps
        // no cached config, so any reuse depends on how the graph wraps the factory.
        return provideKnockerConfig(module, pulseEnvironmentProvider.get(), knockerNotificationHandlerProvider.get(), knockerUrlProvider.get());
    }

    public static NotificationsModule_ProvideKnockerConfigFactory create(NotificationsModule module,
            Provider<PulseEnvironment> pulseEnvironmentProvider,
            Provider<KnockerNotificationHandler> knockerNotificationHandlerProvider,
            Provider<String> knockerUrlProvider) {
        return new NotificationsModule_ProvideKnockerConfigFactory(module, pulseEnvironmentProvider, knockerNotificationHandlerProvider, knockerUrlProvider);
    }

    /**
     * Static, so the graph can call it directly with already-resolved arguments without holding a
     * factory instance.
     */
    public static KnockerConfig provideKnockerConfig(NotificationsModule instance,
            PulseEnvironment pulseEnvironment, KnockerNotificationHandler knockerNotificationHandler,
            String knockerUrl) {
        KnockerConfig knockerConfig = instance.provideKnockerConfig(pulseEnvironment, knockerNotificationHandler, knockerUrl);
        // A module method that returns null fails here with a NullPointerException carrying this
        // message, instead of injecting null into a non-nullable binding.
        Preconditions.checkNotNull(knockerConfig, "Cannot return null from a non-@Nullable @Provides method");
        return knockerConfig;
    }
}
