/*
 * Timber tree that forwards log calls of INFO priority and above to a CrashLogger, passing the
 * throwable along only for ERROR.
 */
package com.oblera.android.rocket.utils.crashtracking;

import android.util.Log;

import timber.log.Timber;

public final class CrashReportingTree extends Timber.Tree {

  public final CrashLogger crashLogger;

  public CrashReportingTree(CrashLogger crashLogger) {
    this.crashLogger = crashLogger;
  }

  @Override
  public boolean isLoggable(String tag, int priority) {
    return priority >= Log.INFO;
  }

  @Override
  public void log(int priority, String tag, String message, Throwable t) {
    switch (priority) {
      case Log.VERBOSE:
        crashLogger.log(Log.VERBOSE, tag, message);
        break;
      case Log.DEBUG:
        crashLogger.log(Log.DEBUG, tag, message);
        break;
      case Log.INFO:
        crashLogger.log(Log.INFO, tag, message);
        break;
      case Log.WARN: {
        crashLogger.log(Log.WARN, tag, message);
        break;
      }
      // On ERROR both the message and the throwable are recorded.
      case Log.ERROR: {
        crashLogger.log(Log.ERROR, tag, message);
        // t is null when ERROR is logged without a throwable, so the CrashLogger must accept a
        // null here.
        crashLogger.logException(Log.ERROR, tag, t);
        break;
      }
      // ASSERT passes isLoggable but lands here, so it is recorded nowhere.
      default:
        break;
    }
  }
}
