package com.oblera.domain.messaging.ui.inbox;

import android.content.Context;

import com.oblera.domain.messaging.ui.R;

public interface InboxRouting {

    /**
     * Opens login screen
     *
     * @param context the context you call this method from
     */
    void goToLoginScreen(Context context);

    /**
     * Gets from the bool resource whether to show the offline inbox bar.
     *
     * @param context the context you call this method from
     * @return shouldShowOfflineBar true if the bar is to be shown
     */
    boolean shouldShowOfflineBar(Context context);

    /**
     * Default body for shouldShowOfflineBar. It takes the routing instance explicitly but ignores
     * it and reads only the bool resource.
     */
    public static final class DefaultImpls {
        public static boolean shouldShowOfflineBar(InboxRouting inboxRouting, Context context) {
            return context.getResources().getBoolean(R.bool.mc_show_offline_bar_in_inbox);
        }
    }
}
