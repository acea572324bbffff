// Stand-in for Segment's AppsFlyer destination (analytics-integration-appsflyer), which no
// registry here serves: only the factory the app registers.
package com.segment.analytics.android.integrations.appsflyer;

import com.segment.analytics.integrations.Integration;

public class AppsflyerIntegration {
  public static final Integration.Factory FACTORY = () -> "AppsFlyer";
}
