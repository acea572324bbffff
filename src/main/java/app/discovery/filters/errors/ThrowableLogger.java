/*
 * Shared RxJava error consumer that logs each received Throwable at error level through Timber; a
 * non-Throwable input throws ClassCastException.
 */
package app.discovery.filters.errors;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ThrowableLogger implements Consumer {

  public static final ThrowableLogger INSTANCE = new ThrowableLogger();

  @Override public final void accept(Object throwable) {
    Timber.e(((Throwable) throwable));
  }

  private ThrowableLogger() {
  }
}
