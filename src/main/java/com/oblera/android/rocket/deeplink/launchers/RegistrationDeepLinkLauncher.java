/*
 * Maps a deep link of type "register" to an Intent that opens LaunchActivity on the Registration
 * launch screen, started from the receiving activity. The scheme comes in through the constructor
 * and is returned as given, next to the fixed type string and an empty path list.
 */
package com.oblera.android.rocket.deeplink.launchers;

import android.content.Intent;
import android.net.Uri;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.launcher.LaunchScreen;

import java.util.Collections;
import java.util.List;

public final class RegistrationDeepLinkLauncher implements DeepLinkLauncher {

  public final DeepLinkReceiverActivity activity;
  public final String scheme;

  public RegistrationDeepLinkLauncher(DeepLinkReceiverActivity activity, String scheme) {
    this.activity = activity;
    this.scheme = scheme;
  }

  @Override public String getScheme() {
    return scheme;
  }

  @Override public String getType() {
    return "register";
  }

  @Override public List<String> getPathList() {
    return Collections.emptyList();
  }

  /**
   * Every call creates a new Intent holding the shared Registration.INSTANCE under the
   * LAUNCH_SCREEN_KEY extra and starts it from the stored activity.
   */
  @Override public void launch(Uri uri) {
    Intent intent = new Intent(activity, LaunchActivity.class).putExtra("LAUNCH_SCREEN_KEY",
        LaunchScreen.Registration.INSTANCE);
    activity.startActivity(intent);
  }
}
