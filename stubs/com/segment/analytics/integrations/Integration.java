// Stand-in for Segment's analytics-android Integration (com.segment.analytics.integrations):
// a destination that a client forwards its calls to, made by its Factory.
package com.segment.analytics.integrations;

public abstract class Integration<T> {
  public interface Factory {
    String key();
  }
}
