/*
 * Immutable holder for the three dependencies of NotificationContentIntentProvider: the messaging
 * activity class provider, the notification intent injector and an Android Context. The
 * constructor rejects any null, so the accessors, equals, hashCode and toString never see one.
 * Equality and hashing are based on all three fields.
 */
package com.oblera.domain.messaging.ui.notification.action;

import android.content.Context;

import com.oblera.domain.messaging.ui.notification.NotificationIntentInjector;
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider;

final class AutoValue_NotificationContentIntentProvider extends NotificationContentIntentProvider {
    private final MessagingActivityClassProvider activityClassProvider;
    private final Context context;
    private final NotificationIntentInjector notificationIntentInjector;

    /**
     * Checks run in field order, so when several arguments are null the exception names
     * activityClassProvider first, then notificationIntentInjector, then context.
     */
    AutoValue_NotificationContentIntentProvider(MessagingActivityClassProvider activityClassProvider, NotificationIntentInjector notificationIntentInjector, Context context) {
        if (activityClassProvider != null) {
            this.activityClassProvider = activityClassProvider;
            if (notificationIntentInjector != null) {
                this.notificationIntentInjector = notificationIntentInjector;
                if (context != null) {
                    this.context = context;
                    return;
                }
                throw new NullPointerException("Null context");
            }
            throw new NullPointerException("Null notificationIntentInjector");
        }
        throw new NullPointerException("Null activityClassProvider");
    }

    @Override // com.oblera.domain.messaging.ui.notification.action.NotificationContentIntentProvider
    MessagingActivityClassProvider activityClassProvider() {
        return this.activityClassProvider;
    }

    @Override // com.oblera.domain.messaging.ui.notification.action.NotificationContentIntentProvider
    NotificationIntentInjector notificationIntentInjector() {
        return this.notificationIntentInjector;
    }

    @Override // com.oblera.domain.messaging.ui.notification.action.NotificationContentIntentProvider
    Context context() {
        return this.context;
    }

    @Override // java.lang.Object
    public String toString() {
        return "NotificationContentIntentProvider{activityClassProvider=" + this.activityClassProvider + ", notificationIntentInjector=" + this.notificationIntentInjector + ", context=" + this.context + "}";
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof NotificationContentIntentProvider)) {
            return false;
        }
        NotificationContentIntentProvider that = (NotificationContentIntentProvider) object;
        // Accepts any NotificationContentIntentProvider and reads it through its accessors,
        // returning false at the first field whose equals fails; the Context is compared with its
        // own equals.
        if (!this.activityClassProvider.equals(that.activityClassProvider()) || !this.notificationIntentInjector.equals(that.notificationIntentInjector()) || !this.context.equals(that.context())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the three field hashes in declaration order, multiplying by a fixed constant
        // between the XORs, so the same dependencies in the same roles give the same hash, as
        // equals requires; int overflow simply wraps.
        return ((((this.activityClassProvider.hashCode() ^ 1000003) * 1000003) ^ this.notificationIntentInjector.hashCode()) * 1000003) ^ this.context.hashCode();
    }
}
