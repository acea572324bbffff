/*
 * Joins three filter stores behind one API. Location with radius, address and coordinates go to
 * the shared preferences source, while category id, query text and sort order key go to the
 * in-memory source. getFilters reads the current values from both into a new Filters.
 * buildBackupFilters saves such a snapshot into the backup source, and readBackupFilters returns
 * it later.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.location.LocationCoordinates;
import com.oblera.android.rocket.rest.model.ads.LocationWithRadius;

public class FiltersAgent {

  public final BackupFiltersDataSource backupFiltersDataSource;
  public final SharedPreferencesFiltersDataSource sharedPreferencesFiltersDataSource;
  public final InMemoryFiltersDataSource inMemoryFiltersDataSource;

  public FiltersAgent(final SharedPreferencesFiltersDataSource sharedPreferencesFiltersDataSource,
      final InMemoryFiltersDataSource inMemoryFiltersDataSource,
      final BackupFiltersDataSource backupFiltersDataSource) {
    this.sharedPreferencesFiltersDataSource = sharedPreferencesFiltersDataSource;
    this.inMemoryFiltersDataSource = inMemoryFiltersDataSource;
    this.backupFiltersDataSource = backupFiltersDataSource;
  }

  /**
   * Takes the snapshot now. Later saves go to the other two sources, not into the Filters object
   * already handed to the backup, so call this again to refresh it.
   */
  public void buildBackupFilters() {
    backupFiltersDataSource.setBackupFilters(getFilters());
  }

  /**
   * Each call builds a fresh object. Only getLocationWithRadius is read from the preferences
   * source, so the values passed to saveAddress and saveLocationCoordinates are not read here
   * directly.
   */
  public Filters getFilters() {
    return Filters.Builder.create()
        .setLocationWithRadius(sharedPreferencesFiltersDataSource.getLocationWithRadius())
        .setSortOrder(inMemoryFiltersDataSource.getSortOrderKey())
        .setQueryText(inMemoryFiltersDataSource.getQueryText())
        .setCategoryId(inMemoryFiltersDataSource.getCategoryId())
        .build();
  }

  public Filters readBackupFilters() {
    return backupFiltersDataSource.getBackupFilters();
  }

  public String readCategoryId() {
    return inMemoryFiltersDataSource.getCategoryId();
  }

  public LocationWithRadius readLocation() {
    return sharedPreferencesFiltersDataSource.getLocationWithRadius();
  }

  public String readSortOrderKey() {
    return inMemoryFiltersDataSource.getSortOrderKey();
  }

  public void saveAddress(final String address) {
    sharedPreferencesFiltersDataSource.saveAddress(address);
  }

  public void saveCategoryId(final String categoryId) {
    inMemoryFiltersDataSource.saveCategoryId(categoryId);
  }

  public void saveLocationCoordinates(final LocationCoordinates locationCoordinates) {
    sharedPreferencesFiltersDataSource.saveLocationCoordinates(locationCoordinates);
  }

  public void saveLocationWithRadius(final LocationWithRadius locationWithRadius) {
    sharedPreferencesFiltersDataSource.saveLocationWithRadius(locationWithRadius);
  }

  public void saveQueryText(final String queryText) {
    inMemoryFiltersDataSource.saveQueryText(queryText);
  }

  public void saveSortOrderKey(final String sortOrderKey) {
    inMemoryFiltersDataSource.saveSortOrderKey(sortOrderKey);
  }
}
