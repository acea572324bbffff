package com.oblera.android.rocket.helpcenter.analytics;

import java.util.Map;

/**
 * Listener for receiving analytics events. Each screen will contain
 * {@link HelpCenterAnalyticsScreen} as screen id and {@link
 * Map<String,String>} as key/value pairs containing attributes related to the current event.
 */
public interface HelpCenterAnalyticsEventListener {

  /**
   * Method used for dispatching analytics events.
   *
   * @param screen of type {@link HelpCenterAnalyticsScreen}.
   * @param attributes of type {@link Map<String,String>} all screen related information.
   */
  void onDispatchScreenEvent(HelpCenterAnalyticsScreen screen, Map<String, String> attributes);
}
