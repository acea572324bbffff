package com.oblera.domain.messaging.ui.factory;

import android.content.Context;

import com.oblera.domain.messaging.ui.utils.UiElapsedTimeDisplay;
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay;

/**
 * Builds the time display of the message rows for a context.
 */
public class UiElapsedTimeDisplayFactory {

    public MessagingElapsedTimeDisplay create(Context context) {
        return new UiElapsedTimeDisplay(context);
    }
}
