// Stand-in for Segment's analytics-android Properties (com.segment.analytics.Properties): the
// properties of a track or screen call.
package com.segment.analytics;

public class Properties extends ValueMap {
  @Override
  public Properties putValue(String key, Object value) {
    super.putValue(key, value);
    return this;
  }
}
