/*
 * Dagger factory for the reason cache. The factory itself is one shared instance with no state,
 * while get and newInstance each build a new, empty cache.
 */
package com.oblera.android.rocket.report;

import dagger.internal.Factory;

public final class CachedReasonsDataSource_Factory implements Factory<CachedReasonsDataSource> {
  public static final CachedReasonsDataSource_Factory INSTANCE = new CachedReasonsDataSource_Factory();

  public static CachedReasonsDataSource_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link CachedReasonsDataSource#CachedReasonsDataSource()}. */
  public static CachedReasonsDataSource newInstance() {
    return new CachedReasonsDataSource();
  }

  @Override
  public CachedReasonsDataSource get() {
    return new CachedReasonsDataSource();
  }
}
