/*
 * No-op InboxRouting shared through INSTANCE. Login navigation is only logged, while the
 * offline-bar decision still reads the boolean resource through the interface default.
 */
package com.oblera.domain.messaging.ui.inbox;

import android.content.Context;

import timber.log.Timber;

public final class NullInboxRouting implements InboxRouting {
    public static final NullInboxRouting INSTANCE = new NullInboxRouting();

    @Override
    public void goToLoginScreen(Context context) {
        Timber.d("goToLoginScreen", new Object[0]);
    }

    @Override
    public boolean shouldShowOfflineBar(Context context) {
        return InboxRouting.DefaultImpls.shouldShowOfflineBar(this, context);
    }
}
