// Stand-in for the AppNexus (Xandr) Android SDK (com.appnexus:opensdk), which no registry here serves.
// Impression and click tracking of shown native ads: which view shows which response.
package com.appnexus.opensdk;

import android.view.View;

import java.util.WeakHashMap;

public final class NativeAdSDK {
  private static final WeakHashMap<View, NativeAdResponse> tracked = new WeakHashMap<>();

  private NativeAdSDK() {
  }

  public static synchronized void registerTracking(NativeAdResponse response, View view, NativeAdEventListener listener) {
    if (response != null && view != null) {
      tracked.put(view, response);
    }
  }

  public static synchronized void unRegisterTracking(View view) {
    tracked.remove(view);
  }
}
