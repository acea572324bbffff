// Stand-in for Segment's analytics-android client (com.segment.analytics.Analytics), which no
// registry here serves. It sends nothing: it keeps the identified user's id and traits in memory,
// so the app runs as with a client that has no network.
package com.segment.analytics;

import android.content.Context;

import com.segment.analytics.integrations.Integration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Analytics {
  private static volatile Analytics singleton;

  private final List<Integration.Factory> factories;
  private String userId;
  private Traits traits = new Traits();

  Analytics(List<Integration.Factory> factories) {
    this.factories = Collections.unmodifiableList(new ArrayList<>(factories));
  }

  public static void setSingletonInstance(Analytics analytics) {
    synchronized (Analytics.class) {
      singleton = analytics;
    }
  }

  /** The instance set with setSingletonInstance, or a new one without integrations. */
  public static Analytics with(Context context) {
    if (singleton == null) {
      synchronized (Analytics.class) {
        if (singleton == null) {
          singleton = new Builder(context, "").build();
        }
      }
    }
    return singleton;
  }

  public void track(String event, Properties properties) {
  }

  public void screen(String category, String name, Properties properties, Options options) {
  }

  public synchronized void identify(String userId, Traits newTraits, Options options) {
    this.userId = userId;
    if (newTraits != null) {
      traits.putAll(newTraits);
    }
  }

  public synchronized void reset() {
    userId = null;
    traits = new Traits();
  }

  public static class Builder {
    private final List<Integration.Factory> factories = new ArrayList<>();

    public Builder(Context context, String writeKey) {
      if (context == null) {
        throw new IllegalArgumentException("Context must not be null.");
      }
      if (writeKey == null) {
        throw new IllegalArgumentException("writeKey must not be null.");
      }
    }

    public Builder use(Integration.Factory factory) {
      if (factory == null) {
        throw new IllegalArgumentException("Factory must not be null.");
      }
      factories.add(factory);
      return this;
    }

    public Analytics build() {
      return new Analytics(factories);
    }
  }
}
