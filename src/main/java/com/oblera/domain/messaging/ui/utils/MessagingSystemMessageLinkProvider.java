package com.oblera.domain.messaging.ui.utils;

import android.content.Context;

/**
 * Opens the link of a system message.
 */
public interface MessagingSystemMessageLinkProvider {

    void onLinkClicked(Context context, String link);
}
