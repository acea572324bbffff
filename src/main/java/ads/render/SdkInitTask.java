package ads.render;

import android.content.Context;
import android.util.Log;

/** Creates the AdShield instance of an {@link AdShieldClient}. */
public final class SdkInitTask implements Runnable {
  public final AdShieldClient service;
  public final Context context;

  /**
   * Creates a new SdkInitTask
   *
   * @param service the AdShieldClient
   * @param context The application context.
   */
  public SdkInitTask(AdShieldClient service, Context context) {
    this.service = service;
    this.context = context;
  }

  @Override
  public final void run() {
    try {
      // If this fails, adShield stays null. initFuture still completes, so callers fail after
      // get() and log the error in their catch blocks.
      service.adShield = new AdShield("afsn-sdk-android-3.0.0", context);
    } catch (com.google.android.gms.common.GooglePlayServicesNotAvailableException e) {
      String message = String.valueOf(e);
      // 41 is the length of the prefix text, so the builder is sized exactly.
      Log.e("AdSense for Search", new StringBuilder(message.length() + 41)
          .append("AFSNative requires Google Play Services: ").append(message).toString());
      return;
    }
  }
}
