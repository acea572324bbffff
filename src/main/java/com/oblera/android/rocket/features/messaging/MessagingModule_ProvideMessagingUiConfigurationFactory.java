/*
 * Creates the MessagingUiConfiguration from an inbox navigator, a conversation navigator, the set
 * of MessagingTracker instances and the MessagingUIObjectLocator. get fetches each from its
 * provider, passes them to MessagingModule.provideMessagingUiConfiguration, and turns a null
 * result into a NullPointerException. Its locator and tracker-set inputs are the types produced by
 * the locator and tracker-set factories in this package. Its output type is one of the inputs of
 * the library factory.
 */
package com.oblera.android.rocket.features.messaging;

import com.oblera.domain.messaging.tracking.MessagingTracker;
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.domain.messaging.ui.MessagingUiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class MessagingModule_ProvideMessagingUiConfigurationFactory implements Factory<MessagingUiConfiguration> {
    public final Provider<MessagingConversationNavigator> conversationNavigatorProvider;
    public final Provider<MessagingInboxNavigator> inboxNavigatorProvider;
    public final MessagingModule module;
    /**
     * The wildcard MessagingTracker<?> lets one set carry trackers with differing type parameters;
     * the set is passed straight through to the module method.
     */
    public final Provider<Set<MessagingTracker<?>>> messagingTrackersProvider;
    public final Provider<MessagingUIObjectLocator> messagingUIObjectLocatorProvider;

    /**
     * The constructor puts the inbox navigator before the conversation navigator, the reverse of
     * the field declarations; create and the static method follow the constructor.
     */
    public MessagingModule_ProvideMessagingUiConfigurationFactory(MessagingModule module2, Provider<MessagingInboxNavigator> inboxNavigatorProvider2, Provider<MessagingConversationNavigator> conversationNavigatorProvider2, Provider<Set<MessagingTracker<?>>> messagingTrackersProvider2, Provider<MessagingUIObjectLocator> messagingUIObjectLocatorProvider2) {
        this.module = module2;
        this.inboxNavigatorProvider = inboxNavigatorProvider2;
        this.conversationNavigatorProvider = conversationNavigatorProvider2;
        this.messagingTrackersProvider = messagingTrackersProvider2;
        this.messagingUIObjectLocatorProvider = messagingUIObjectLocatorProvider2;
    }

    public static MessagingModule_ProvideMessagingUiConfigurationFactory create(MessagingModule module2, Provider<MessagingInboxNavigator> inboxNavigatorProvider2, Provider<MessagingConversationNavigator> conversationNavigatorProvider2, Provider<Set<MessagingTracker<?>>> messagingTrackersProvider2, Provider<MessagingUIObjectLocator> messagingUIObjectLocatorProvider2) {
        return new MessagingModule_ProvideMessagingUiConfigurationFactory(module2, inboxNavigatorProvider2, conversationNavigatorProvider2, messagingTrackersProvider2, messagingUIObjectLocatorProvider2);
    }

    public static MessagingUiConfiguration provideMessagingUiConfiguration(MessagingModule instance, MessagingInboxNavigator messagingInboxNavigator, MessagingConversationNavigator messagingConversationNavigator, Set<MessagingTracker<?>> set, MessagingUIObjectLocator messagingUIObjectLocator) {
        return (MessagingUiConfiguration) Preconditions.checkNotNull(instance.provideMessagingUiConfiguration(messagingInboxNavigator, messagingConversationNavigator, set, messagingUIObjectLocator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MessagingUiConfiguration get() {
        // Providers are called in argument order, so the locator, the last argument, is resolved
        // only after the navigators and the trackers set have been obtained.
        return provideMessagingUiConfiguration(this.module, this.inboxNavigatorProvider.get(), this.conversationNavigatorProvider.get(), this.messagingTrackersProvider.get(), this.messagingUIObjectLocatorProvider.get());
    }
}
