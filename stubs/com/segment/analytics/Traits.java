// Stand-in for Segment's analytics-android Traits (com.segment.analytics.Traits): the traits of
// an identified user.
package com.segment.analytics;

public class Traits extends ValueMap {
  @Override
  public Traits putValue(String key, Object value) {
    super.putValue(key, value);
    return this;
  }
}
