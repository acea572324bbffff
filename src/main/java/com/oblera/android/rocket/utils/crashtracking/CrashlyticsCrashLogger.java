/*
 * Crashlytics-backed CrashLogger that replaces null values and tags before they reach Crashlytics.
 * Before an OutOfMemoryError is logged, it writes log lines describing what LeakCanary's object
 * watcher currently retains.
 */
package com.oblera.android.rocket.utils.crashtracking;

import android.app.Activity;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;

import leakcanary.AppWatcher;

import java.util.ArrayList;
import java.util.Collection;

public final class CrashlyticsCrashLogger implements CrashLogger {

  public static final String SCREEN_KEY = "fragment_screen_class";
  public static final String EMPTY_TAG = "EMPTY_TAG";

  @Override
  public void setString(String key, String value) {
    Crashlytics.setString(key, value == null ? "" : value);
  }

  @Override
  public void logException(int priority, String tag, Throwable t) {
    if (t != null) {
      // For an OOM, logs the retained object count, then the retained objects that are Activities,
      // joined by their toString with commas (an empty string when there are none).
      if (t instanceof OutOfMemoryError) {
        Crashlytics.log(priority, "RetainedObjectCount", String.valueOf(AppWatcher.INSTANCE.getObjectWatcher().getRetainedObjectCount()));
        Iterable<?> retainedObjects = AppWatcher.INSTANCE.getObjectWatcher().getRetainedObjects();
        Collection<Object> retainedActivities = new ArrayList<>();
        for (Object retained : retainedObjects) {
          if (retained instanceof Activity) {
            retainedActivities.add(retained);
          }
        }
        Crashlytics.log(priority, "RetainedObject", TextUtils.join(", ", retainedActivities));
      }
      // Null throwables are ignored entirely, and the tag argument is not used in this method.
      Crashlytics.logException(t);
    }
  }

  @Override
  public void log(int priority, String tag, String msg) {
    Crashlytics.log(priority, tag == null ? EMPTY_TAG : tag, msg);
  }

  @Override
  public void setCurrentScreen(String screen) {
    setString(SCREEN_KEY, screen == null ? "" : screen);
  }
}
