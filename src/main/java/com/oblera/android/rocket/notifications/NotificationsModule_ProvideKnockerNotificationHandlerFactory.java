/*
 * Supplies the KnockerNotificationHandler binding by passing a NotificationReceivedUseCase to
 * NotificationsModule.provideKnockerNotificationHandler; the use case is pulled from its provider
 * on each get call. create builds the factory from the module and the provider. The static
 * provideKnockerNotificationHandler lets callers that already hold a use case skip the provider.
 * The handler type produced here is one of the inputs the KnockerConfig factory takes.
 */
package com.oblera.android.rocket.notifications;

import dagger.internal.Preconditions;

import com.oblera.knocker.android.KnockerNotificationHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsModule_ProvideKnockerNotificationHandlerFactory implements Factory<KnockerNotificationHandler> {
    public final NotificationsModule module;
    public final Provider<NotificationReceivedUseCase> notificationReceivedUseCaseProvider;

    public NotificationsModule_ProvideKnockerNotificationHandlerFactory(NotificationsModule module,
            Provider<NotificationReceivedUseCase> notificationReceivedUseCaseProvider) {
        this.module = module;
        this.notificationReceivedUseCaseProvider = notificationReceivedUseCaseProvider;
    }

    @Override
    public KnockerNotificationHandler get() {
        return provideKnockerNotificationHandler(module, notificationReceivedUseCaseProvider.get());
    }

    public static NotificationsModule_ProvideKnockerNotificationHandlerFactory create(
            NotificationsModule module,
            Provider<NotificationReceivedUseCase> notificationReceivedUseCaseProvider) {
        return new NotificationsModule_ProvideKnockerNotificationHandlerFactory(module, notificationReceivedUseCaseProvider);
    }

    public static KnockerNotificationHandler provideKnockerNotificationHandler(
            NotificationsModule instance, NotificationReceivedUseCase notificationReceivedUseCase) {
        KnockerNotificationHandler knockerNotificationHandler = instance.provideKnockerNotificationHandler(notificationReceivedUseCase);
        // A null handler from the module stops here with a NullPointerException, instead of
        // reaching the config that depends on it.
        Preconditions.checkNotNull(knockerNotificationHandler, "Cannot return null from a non-@Nullable @Provides method");
        return knockerNotificationHandler;
    }
}
