// Stand-in for the AppsFlyer Android SDK's AppsFlyerLib (com.appsflyer), which no registry here
// serves. No attribution server is reachable: it keeps what the app sets (customer id, extra data,
// uninstall token, listener) and sends nothing; a registered listener hears no conversion data.
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {
  private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

  private String devKey;
  private String customerUserId;
  private AppsFlyerConversionListener conversionListener;
  private final Map<String, Object> additionalData = new HashMap<>();
  private String uninstallToken;
  private boolean tracking;
  private long minTimeBetweenSessions;

  public static AppsFlyerLib getInstance() {
    return INSTANCE;
  }

  public synchronized AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
    this.devKey = devKey;
    if (listener != null) {
      this.conversionListener = listener;
    }
    return this;
  }

  public synchronized void startTracking(Application application) {
    tracking = true;
  }

  public synchronized void startTracking(Application application, String devKey) {
    this.devKey = devKey;
    tracking = true;
  }

  public void setDebugLog(boolean debugLog) {
  }

  /** Seconds between two launches for them to count as separate sessions. */
  public synchronized void setMinTimeBetweenSessions(int seconds) {
    this.minTimeBetweenSessions = seconds;
  }

  public synchronized void setCustomerUserId(String customerUserId) {
    this.customerUserId = customerUserId;
  }

  public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
  }

  public synchronized void updateServerUninstallToken(Context context, String token) {
    this.uninstallToken = token;
  }

  public synchronized void setAdditionalData(Map<String, Object> customData) {
    additionalData.clear();
    if (customData != null) {
      additionalData.putAll(customData);
    }
  }

  public synchronized void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
    this.conversionListener = listener;
  }

  public void sendDeepLinkData(Activity activity) {
  }

  public void sendPushNotificationData(Activity activity) {
  }
}
