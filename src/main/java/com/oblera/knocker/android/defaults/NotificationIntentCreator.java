package com.oblera.knocker.android.defaults;

import android.content.Context;
import android.content.Intent;

import com.oblera.knocker.android.model.KnockerNotification;

/**
 * Builds the intent a posted notification opens when tapped; null posts it with no tap action.
 */
public interface NotificationIntentCreator {
    Intent createIntent(Context context, KnockerNotification notification, boolean isForeground);
}
