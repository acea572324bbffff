/*
 * Opens a clicked system message link by starting an ACTION_VIEW intent for the parsed URI;
 * Android throws ActivityNotFoundException if nothing can handle it.
 */
package com.oblera.domain.messaging.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DefaultMessagingSystemMessageLinkProvider implements MessagingSystemMessageLinkProvider {
    @Override
    public void onLinkClicked(Context context, String link) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
