/*
 * Turns MessagingModule.provideNotificationHandler, which needs no inputs, into a Factory for
 * NotificationHandler. Each get calls the module once and refuses null.
 */
package com.oblera.android.rocket.features.messaging;

import com.oblera.domain.messaging.ui.notification.NotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagingModule_ProvideNotificationHandlerFactory implements Factory<NotificationHandler> {
    public final MessagingModule module;

    public MessagingModule_ProvideNotificationHandlerFactory(MessagingModule module2) {
        this.module = module2;
    }

    public static MessagingModule_ProvideNotificationHandlerFactory create(MessagingModule module2) {
        return new MessagingModule_ProvideNotificationHandlerFactory(module2);
    }

    /**
     * Callers that already hold a module can use this static form directly; it applies the same
     * null check as get.
     */
    public static NotificationHandler provideNotificationHandler(MessagingModule instance) {
        return (NotificationHandler) Preconditions.checkNotNull(instance.provideNotificationHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotificationHandler get() {
        return provideNotificationHandler(this.module);
    }
}
