/*
 * Turns a "shop" deep link into an Intent for LaunchActivity and picks the launch screen from the
 * link's id query parameter. When an id is present it opens the Shop screen for that value.
 * Otherwise it falls back to the Discovery screen. Either way the Intent is started from the
 * receiving activity, and the constructor's scheme is reported back unchanged.
 */
package com.oblera.android.rocket.deeplink.launchers;

import android.content.Intent;
import android.net.Uri;

import com.oblera.android.rocket.deeplink.DeepLinkParameterParser;
import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.launcher.LaunchScreen;

import java.util.Collections;
import java.util.List;

public final class ShopDeepLinkLauncher implements DeepLinkLauncher {

  public final DeepLinkReceiverActivity activity;
  public final String scheme;

  public ShopDeepLinkLauncher(DeepLinkReceiverActivity activity, String scheme) {
    this.activity = activity;
    this.scheme = scheme;
  }

  @Override public String getScheme() {
    return scheme;
  }

  @Override public String getType() {
    return "shop";
  }

  @Override public List<String> getPathList() {
    return Collections.emptyList();
  }

  @Override public void launch(Uri uri) {
    Intent intent;
    // The id comes from the parameter map that DeepLinkParameterParser builds from the uri. For
    // example, a query of id=7 yields "7" and leads to Shop("7"), while a link with no id key
    // yields null and opens Discovery instead.
    String shopId = DeepLinkParameterParser.INSTANCE.buildQueryParameters(uri).get("id");
    if (shopId != null) {
      intent = new Intent(activity, LaunchActivity.class).putExtra("LAUNCH_SCREEN_KEY",
          new LaunchScreen.Shop(shopId));
    } else {
      intent = new Intent(activity, LaunchActivity.class).putExtra("LAUNCH_SCREEN_KEY",
          new LaunchScreen.Discovery());
    }
    activity.startActivity(intent);
  }
}
