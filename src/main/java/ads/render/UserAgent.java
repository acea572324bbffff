/*
 * Holds a user agent string guarded by a shared lock. initUserAgent reads the device WebView's
 * user agent and stores it with an SDK suffix. Until that succeeds, getUserAgent returns a fixed
 * fallback string.
 */
package ads.render;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

public final class UserAgent {
  public static final Object lock = new Object();

  public static String userAgent;

  public static String getUserAgent() {
    synchronized (lock) {
      return userAgent != null
          ? userAgent
          : "Mozilla/5.0 (Linux; Android 4.4.2; Nexus 5 Build/KOT49H) "
              + "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/32.0.1700.99 Mobile Safari/537.36 "
              + "afsn-sdk-android-3.0.0";
    }
  }

  public static void initUserAgent(Context context) {
    String defaultUserAgent = null;
    try {
      // A throwaway WebView is created only to read its settings. Any failure is logged and leaves
      // the stored value unchanged, and a later successful call replaces it.
      defaultUserAgent = new WebView(context).getSettings().getUserAgentString();
    } catch (Exception e) {
      Log.d("AdSense for Search", "Something went wrong trying to obtain the user agent");
    }
    if (defaultUserAgent != null) {
      synchronized (lock) {
        userAgent = defaultUserAgent + " afsn-sdk-android-3.0.0";
      }
    }
  }
}
