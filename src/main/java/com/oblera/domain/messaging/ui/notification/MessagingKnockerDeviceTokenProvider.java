/*
 * Supplies the Knocker device token as a single-value Rx stream, failing with
 * IllegalStateException instead of emitting an empty token.
 */
package com.oblera.domain.messaging.ui.notification;

import com.oblera.domain.messaging.notifications.DeviceTokenProvider;
import com.oblera.knocker.android.Knocker;

import io.reactivex.Single;

/**
 * Knocker library token provider implementation
 */
public final class MessagingKnockerDeviceTokenProvider implements DeviceTokenProvider {

    @Override
    public Single<String> provideDeviceToken() {
        // The token is read when this method is called, not on subscription.
        return (Knocker.getToken().length() > 0)
                ? Single.just(Knocker.getToken())
                : Single.error(new IllegalStateException("Knocker.getToken() returns empty token."));
    }
}
