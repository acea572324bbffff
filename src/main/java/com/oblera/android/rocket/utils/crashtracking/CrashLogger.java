package com.oblera.android.rocket.utils.crashtracking;

/**
 * Crash reporting backend. Callers in this package pass android.util.Log levels as the priority.
 */
public interface CrashLogger {

  /**
   * Set the string into the crash metadata
   */
  void setString(String key, String value);

  /**
   * Save a non fatal throwable with related priority and tag
   */
  void logException(int priority, String tag, Throwable t);

  /**
   * Save a log line with associated priority and tag
   */
  void log(int priority, String tag, String msg);

  /**
   * Set the current screen (or fragment)
   */
  void setCurrentScreen(String screen);
}
