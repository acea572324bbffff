/*
 * Holds one Filters value in memory. It is null until set, and each set replaces the previous
 * value.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.di.AppScope;

@AppScope
public class BackupFiltersDataSource {

  public Filters backupFilters;

  public Filters getBackupFilters() {
    return backupFilters;
  }

  public void setBackupFilters(Filters backupFilters) {
    this.backupFilters = backupFilters;
  }
}
