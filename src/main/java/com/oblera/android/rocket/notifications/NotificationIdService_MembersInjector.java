/*
 * Dagger members injector for NotificationIdService that fills mNotificationsManager from a
 * provider given at construction. The field is package-private, which is why this class must sit
 * in the same package to assign it.
 */
package com.oblera.android.rocket.notifications;

import dagger.MembersInjector;

public final class NotificationIdService_MembersInjector implements MembersInjector<NotificationIdService> {
    private final javax.inject.Provider<NotificationsManager> mNotificationsManagerProvider;

    public NotificationIdService_MembersInjector(
            javax.inject.Provider<NotificationsManager> mNotificationsManagerProvider) {
        this.mNotificationsManagerProvider = mNotificationsManagerProvider;
    }

    public static MembersInjector<NotificationIdService> create(
            javax.inject.Provider<NotificationsManager> mNotificationsManagerProvider) {
        return new NotificationIdService_MembersInjector(mNotificationsManagerProvider);
    }

    @Override
    public void injectMembers(NotificationIdService instance) {
        // A null target is rejected with a NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call asks the provider again, so whether services share one
            // NotificationsManager depends on the provider.
            instance.mNotificationsManager = mNotificationsManagerProvider.get();
        }
    }

    /**
     * Static form for single-field injection; unlike injectMembers, it does not check instance for
     * null.
     */
    public static void injectMNotificationsManager(NotificationIdService instance,
            javax.inject.Provider<NotificationsManager> mNotificationsManagerProvider) {
        instance.mNotificationsManager = mNotificationsManagerProvider.get();
    }
}
