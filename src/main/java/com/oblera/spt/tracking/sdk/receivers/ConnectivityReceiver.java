/*
 * Relays a system broadcast as an in-process local broadcast with the NETWORKCHANGE action, so
 * listeners registered with LocalBroadcastManager learn of network changes without a system
 * receiver of their own.
 */
package com.oblera.spt.tracking.sdk.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.oblera.spt.tracking.sdk.log.SPTLog;

public class ConnectivityReceiver extends BroadcastReceiver {

  private static final String TAG = ConnectivityReceiver.class.getSimpleName();
  public static final String NETWORKCHANGE =
      "com.oblera.spt.tracking.sdk.receivers.ConnectivityReceiver.NETWORKCHANGE";

  @Override
  public void onReceive(Context context, Intent intent) {
    SPTLog.d(TAG, "Local broadcast of network state change.");

    // The relayed intent carries only the action; extras from the incoming intent are not copied.
    LocalBroadcastManager
        .getInstance(context)
        .sendBroadcast(new Intent(NETWORKCHANGE));
  }
}
