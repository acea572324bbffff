/*
 * Builds SubscribeToChannelUseCase for the Dagger graph through its constructor, with no module
 * involved. get resolves the NotificationSubscriptionAgent and ExecutionSchedulers from their
 * providers on every call and passes them to newInstance.
 */
package com.oblera.android.rocket.notifications;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeToChannelUseCase_Factory implements Factory<SubscribeToChannelUseCase> {
    public final Provider<NotificationSubscriptionAgent> notificationSubscriptionAgentProvider;
    public final Provider<ExecutionSchedulers> schedulersProvider;

    public SubscribeToChannelUseCase_Factory(
            Provider<NotificationSubscriptionAgent> notificationSubscriptionAgentProvider,
            Provider<ExecutionSchedulers> schedulersProvider) {
        this.notificationSubscriptionAgentProvider = notificationSubscriptionAgentProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public SubscribeToChannelUseCase get() {
        return newInstance(notificationSubscriptionAgentProvider.get(), schedulersProvider.get());
    }

    /**
     * create stores the two providers without resolving them, which defers both lookups to get.
     */
    public static SubscribeToChannelUseCase_Factory create(
            Provider<NotificationSubscriptionAgent> notificationSubscriptionAgentProvider,
            Provider<ExecutionSchedulers> schedulersProvider) {
        return new SubscribeToChannelUseCase_Factory(notificationSubscriptionAgentProvider, schedulersProvider);
    }

    /**
     * newInstance only calls the constructor, so the constructor's null checks on both arguments
     * still apply. Callers outside the provider path can use it with objects they already hold.
     */
    public static SubscribeToChannelUseCase newInstance(
            NotificationSubscriptionAgent notificationSubscriptionAgent,
            ExecutionSchedulers schedulers) {
        return new SubscribeToChannelUseCase(notificationSubscriptionAgent, schedulers);
    }
}
