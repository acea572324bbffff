/*
 * Dagger factory for CachedContentDataSource that has no dependencies. One shared static instance
 * serves as the factory, while each get call constructs a new data source.
 */
package com.oblera.android.rocket.helpcenter.content.data;

import dagger.internal.Factory;

public final class CachedContentDataSource_Factory implements Factory<CachedContentDataSource> {
  public static final CachedContentDataSource_Factory INSTANCE = new CachedContentDataSource_Factory();

  @Override
  public CachedContentDataSource get() {
    return newInstance();
  }

  public static CachedContentDataSource_Factory create() {
    return INSTANCE;
  }

  public static CachedContentDataSource newInstance() {
    return new CachedContentDataSource();
  }
}
