/*
 * Dagger factory for BackupFiltersDataSource, which has no dependencies. create() always returns
 * the one shared INSTANCE, while each get() still builds a new data source.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import dagger.internal.Factory;

public final class BackupFiltersDataSource_Factory implements Factory<BackupFiltersDataSource> {
  public static final BackupFiltersDataSource_Factory INSTANCE = new BackupFiltersDataSource_Factory();

  @Override
  public BackupFiltersDataSource get() {
    return newInstance();
  }

  public static BackupFiltersDataSource_Factory create() {
    return INSTANCE;
  }

  public static BackupFiltersDataSource newInstance() {
    return new BackupFiltersDataSource();
  }
}
