/*
 * Reacts to Play Core in-app update install progress. When the download finishes, it sends an
 * in-process local broadcast carrying the status. On that status or any other final status, it
 * unregisters itself from the AppUpdateManager it was built with, which must be the one it is
 * registered on. Intermediate statuses are ignored, so the listener stays attached for later
 * updates.
 */
package com.oblera.android.rocket.utils.appupdate;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class AppInstallStateUpdateListener implements InstallStateUpdatedListener {

  public static final String INSTALL_STATUS_ACTION = "INSTALL_STATUS_ACTION";
  public static final String INSTALL_STATUS_KEY = "INSTALL_STATUS_KEY";

  public final AppUpdateManager appUpdateManager;
  public final LocalBroadcastManager broadcastManager;

  public AppInstallStateUpdateListener(AppUpdateManager appUpdateManager,
      LocalBroadcastManager broadcastManager) {
    this.appUpdateManager = appUpdateManager;
    this.broadcastManager = broadcastManager;
  }

  @Override
  public void onStateUpdate(InstallState state) {
    if (state == null) return;
    switch (state.installStatus()) {
      // unknown, installed, failed, canceled
      case 0:
      case 4:
      case 5:
      case 6:
        appUpdateManager.unregisterListener(this);
        break;
      // downloaded
      case 11: {
        Intent intent = new Intent(INSTALL_STATUS_ACTION);
        // Receivers filter on INSTALL_STATUS_ACTION and read this int extra under
        // INSTALL_STATUS_KEY.
        intent.putExtra(INSTALL_STATUS_KEY, state.installStatus());
        broadcastManager.sendBroadcast(intent);
        appUpdateManager.unregisterListener(this);
        break;
      }
      default:
        break;
    }
  }
}
