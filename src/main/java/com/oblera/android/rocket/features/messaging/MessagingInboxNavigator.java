/*
 * Routes the messaging inbox back to the login flow by starting NavigationActivity, and tells the
 * inbox never to show an offline bar.
 */
package com.oblera.android.rocket.features.messaging;

import android.content.Context;
import android.content.Intent;

import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.domain.messaging.ui.inbox.InboxRouting;

public class MessagingInboxNavigator implements InboxRouting {

  @Override public void goToLoginScreen(Context context) {
    Intent intent = NavigationActivity.Companion.createIntent(context, false, null);
    // CLEAR_TOP brings an existing NavigationActivity in the task to the front and finishes the
    // activities stacked above it.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(intent);
  }

  @Override public boolean shouldShowOfflineBar(Context context) {
    return false;
  }
}
