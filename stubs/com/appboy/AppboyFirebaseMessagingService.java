// Stand-in for the Appboy (Braze) Android SDK's AppboyFirebaseMessagingService (com.appboy), which
// no registry here serves. No Braze server is reachable, so no push message is one of its
// pushes: none is recognised and none is handled.
package com.appboy;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class AppboyFirebaseMessagingService {

  public static boolean isBrazePushNotification(RemoteMessage remoteMessage) {
    return false;
  }

  /** Returns whether the message was a Braze push that it handled: never, here. */
  public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
    return false;
  }
}
