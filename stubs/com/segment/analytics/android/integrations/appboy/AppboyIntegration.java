// Stand-in for Segment's Appboy destination (analytics-integration-appboy), which no registry here
// serves: only the factory the app registers.
package com.segment.analytics.android.integrations.appboy;

import com.segment.analytics.integrations.Integration;

public class AppboyIntegration {
  public static final Integration.Factory FACTORY = () -> "Appboy";
}
