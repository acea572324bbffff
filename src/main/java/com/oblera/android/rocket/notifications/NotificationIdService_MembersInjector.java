package com.oblera.android.rocket.notifications;

import b.a_2;

/**
 * Fills NotificationIdService's manager field, calling the provider's get() once per injection.
 */
public final class NotificationIdService_MembersInjector implements a_2<NotificationIdService> {
    private final javax.a.a_2<NotificationsManager> mNotificationsManagerProvider;

    public NotificationIdService_MembersInjector(
            javax.a.a_2<NotificationsManager> mNotificationsManagerProvider) {
        this.mNotificationsManagerProvider = mNotificationsManagerProvider;
    }

    public static a_2<NotificationIdService> create(
            javax.a.a_2<NotificationsManager> mNotificationsManagerProvider) {
        return new NotificationIdService_MembersInjector(mNotificationsManagerProvider);
    }

    @Override
    public void injectMembers(NotificationIdService instance) {
        // A null instance fails fast with NullPointerException instead of being injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mNotificationsManager = mNotificationsManagerProvider.get();
        }
    }

    /**
     * Static form of the same assignment, with no null check; a null instance throws on the field
     * write.
     */
    public static void injectMNotificationsManager(NotificationIdService instance,
            javax.a.a_2<NotificationsManager> mNotificationsManagerProvider) {
        instance.mNotificationsManager = mNotificationsManagerProvider.get();
    }
}
