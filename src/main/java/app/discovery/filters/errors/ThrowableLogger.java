package app.discovery.filters.errors;

import m.e.k0.Consumer;

import u.a.Timber;

public final class ThrowableLogger implements Consumer {

  public static final ThrowableLogger INSTANCE = new ThrowableLogger();

  /**
   * The input must be a Throwable; anything else throws ClassCastException here.
   */
  @Override public final void accept(Object throwable) {
    Timber.d.e(((Throwable) throwable));
  }

  private ThrowableLogger() {
  }
}
