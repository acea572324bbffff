/*
 * Builds the MessagingUIObjectLocator, which takes the widest set of inputs in this package: ten
 * dependencies ranging from the Application and agent configuration to the ads API and session
 * provider. On each get all ten are resolved from their providers, then passed in one call to
 * MessagingModule.provideMessagingUIObjectLocator, and the result is null-checked. Most of these
 * inputs are types that other MessagingModule factories in this package produce, so this locator
 * sits downstream of them.
 */
package com.oblera.android.rocket.features.messaging;

import android.app.Application;

import com.oblera.android.rocket.messaging.LocalizedPriceProvider;
import com.oblera.android.rocket.messaging.TokenProvider;
import com.oblera.android.rocket.messaging.sdk.MessagingAdsProvider;
import com.oblera.android.rocket.messaging.sdk.configuration.Environment;
import com.oblera.domain.messaging.MessagingAgentConfiguration;
import com.oblera.domain.messaging.base.session.SessionProvider;
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.domain.messaging.ui.notification.NotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MessagingModule_ProvideMessagingUIObjectLocatorFactory implements Factory<MessagingUIObjectLocator> {
    /**
     * Field names do not always describe the held type. adsApiRestProvider holds a Provider of the
     * REST interface. tokenProvider, localizedPriceProvider and sessionProvider are Providers of
     * provider-typed objects, so calling get yields the TokenProvider itself, not a further
     * Provider.
     */
    public final Provider<MessagingAdsProvider.AdsApiRest> adsApiRestProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<MessagingAgentConfiguration> agentConfigurationProvider;
    public final Provider<OkHttpClient> clientForMessagingProvider;
    public final Provider<Environment> environmentProvider;
    public final Provider<LocalizedPriceProvider> localizedPriceProvider;
    public final Provider<File> messagingDirectoryProvider;
    public final MessagingModule module;
    public final Provider<NotificationHandler> notificationHandlerProvider;
    public final Provider<SessionProvider> sessionProvider;
    public final Provider<TokenProvider> tokenProvider;

    /**
     * Parameters come in a fixed order: module, then application, agent configuration,
     * environment, directory, notification handler, client, token, price, ads API, session. create
     * and provideMessagingUIObjectLocator use the same sequence. All ten dependency types differ,
     * so a swapped argument fails to compile rather than quietly miswiring.
     */
    public MessagingModule_ProvideMessagingUIObjectLocatorFactory(MessagingModule module2, Provider<Application> applicationProvider2, Provider<MessagingAgentConfiguration> agentConfigurationProvider2, Provider<Environment> environmentProvider2, Provider<File> messagingDirectoryProvider2, Provider<NotificationHandler> notificationHandlerProvider2, Provider<OkHttpClient> clientForMessagingProvider2, Provider<TokenProvider> tokenProvider2, Provider<LocalizedPriceProvider> localizedPriceProvider2, Provider<MessagingAdsProvider.AdsApiRest> adsApiRestProvider2, Provider<SessionProvider> sessionProvider2) {
        this.module = module2;
        this.applicationProvider = applicationProvider2;
        this.agentConfigurationProvider = agentConfigurationProvider2;
        this.environmentProvider = environmentProvider2;
        this.messagingDirectoryProvider = messagingDirectoryProvider2;
        this.notificationHandlerProvider = notificationHandlerProvider2;
        this.clientForMessagingProvider = clientForMessagingProvider2;
        this.tokenProvider = tokenProvider2;
        this.localizedPriceProvider = localizedPriceProvider2;
        this.adsApiRestProvider = adsApiRestProvider2;
        this.sessionProvider = sessionProvider2;
    }

    public static MessagingModule_ProvideMessagingUIObjectLocatorFactory create(MessagingModule module2, Provider<Application> applicationProvider2, Provider<MessagingAgentConfiguration> agentConfigurationProvider2, Provider<Environment> environmentProvider2, Provider<File> messagingDirectoryProvider2, Provider<NotificationHandler> notificationHandlerProvider2, Provider<OkHttpClient> clientForMessagingProvider2, Provider<TokenProvider> tokenProvider2, Provider<LocalizedPriceProvider> localizedPriceProvider2, Provider<MessagingAdsProvider.AdsApiRest> adsApiRestProvider2, Provider<SessionProvider> sessionProvider2) {
        return new MessagingModule_ProvideMessagingUIObjectLocatorFactory(module2, applicationProvider2, agentConfigurationProvider2, environmentProvider2, messagingDirectoryProvider2, notificationHandlerProvider2, clientForMessagingProvider2, tokenProvider2, localizedPriceProvider2, adsApiRestProvider2, sessionProvider2);
    }

    /**
     * The parameter named adsApiRestProvider2 is an AdsApiRest value, not a Provider; it is passed
     * straight through as the ads API argument.
     */
    public static MessagingUIObjectLocator provideMessagingUIObjectLocator(MessagingModule instance, Application application, MessagingAgentConfiguration messagingAgentConfiguration, Environment environment, File messagingDirectory, NotificationHandler notificationHandler, OkHttpClient clientForMessaging, TokenProvider tokenProvider2, LocalizedPriceProvider localizedPriceProvider2, MessagingAdsProvider.AdsApiRest adsApiRestProvider2, SessionProvider sessionProvider2) {
        return (MessagingUIObjectLocator) Preconditions.checkNotNull(instance.provideMessagingUIObjectLocator(application, messagingAgentConfiguration, environment, messagingDirectory, notificationHandler, clientForMessaging, tokenProvider2, localizedPriceProvider2, adsApiRestProvider2, sessionProvider2), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MessagingUIObjectLocator get() {
        // All ten providers are invoked left to right on every get, before the module method runs.
        // There is no caching here, so unscoped dependencies are rebuilt each time a locator is
        // requested. An exception from an earlier provider prevents the later ones from being
        // called.
        return provideMessagingUIObjectLocator(this.module, this.applicationProvider.get(), this.agentConfigurationProvider.get(), this.environmentProvider.get(), this.messagingDirectoryProvider.get(), this.notificationHandlerProvider.get(), this.clientForMessagingProvider.get(), this.tokenProvider.get(), this.localizedPriceProvider.get(), this.adsApiRestProvider.get(), this.sessionProvider.get());
    }
}
