/*
 * Fills the fragment's DataManager and AnalyticUtils fields from Dagger providers. injectMembers
 * sets both fields in one call and rejects a null fragment, while the static helpers each set a
 * single field. Every injection calls get() on its provider, so whether the fragment receives a
 * shared or a fresh object depends on how that provider is scoped.
 */
package com.oblera.android.rocket.features.navigation.photos;

import dagger.MembersInjector;

import com.oblera.android.rocket.features.data.DataManager;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

public final class PhotoSelectionFragment_MembersInjector implements MembersInjector<PhotoSelectionFragment> {
  /**
   * Each provider is held for the injector's lifetime and queried on every injection.
   */
  private final javax.inject.Provider<DataManager> mDataManagerProvider;

  private final javax.inject.Provider<AnalyticUtils> analyticUtilsProvider;

  public PhotoSelectionFragment_MembersInjector(
          javax.inject.Provider<DataManager> mDataManagerProvider,
          javax.inject.Provider<AnalyticUtils> analyticUtilsProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  public static MembersInjector<PhotoSelectionFragment> create(
          javax.inject.Provider<DataManager> mDataManagerProvider,
          javax.inject.Provider<AnalyticUtils> analyticUtilsProvider) {
    return new PhotoSelectionFragment_MembersInjector(mDataManagerProvider, analyticUtilsProvider);
  }

  @Override
  public void injectMembers(PhotoSelectionFragment instance) {
    // A null fragment fails here with an explicit message rather than at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataManager = mDataManagerProvider.get();
    instance.analyticUtils = analyticUtilsProvider.get();
  }

  /**
   * Sets only mDataManager and, unlike injectMembers, does not check for null.
   */
  public static void injectMDataManager(PhotoSelectionFragment instance, javax.inject.Provider<DataManager> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.get();
  }

  public static void injectAnalyticUtils(PhotoSelectionFragment instance, javax.inject.Provider<AnalyticUtils> analyticUtilsProvider) {
    instance.analyticUtils = analyticUtilsProvider.get();
  }
}
