/*
 * Fills the fragment's analyticUtils and dataManager fields from two providers. injectMembers sets
 * both after rejecting a null target, and create() builds the injector. The two static methods
 * each set a single field from a provider passed in.
 */
package com.oblera.android.rocket.features.navigation;

import dagger.MembersInjector;

import com.oblera.android.rocket.features.data.DataManager;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.inject.Provider;

public final class AdsListFragment_MembersInjector implements MembersInjector<AdsListFragment> {
  private final Provider<AnalyticUtils> analyticUtilsProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AdsListFragment_MembersInjector(
      Provider<AnalyticUtils> analyticUtilsProvider, Provider<DataManager> dataManagerProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(AdsListFragment instance) {
    // The null check runs before any provider is queried, so a null target never triggers a get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() runs once per injection, the analytics helper before the data manager.
    instance.analyticUtils = analyticUtilsProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static MembersInjector<AdsListFragment> create(
      Provider<AnalyticUtils> analyticUtilsProvider, Provider<DataManager> dataManagerProvider) {
    return new AdsListFragment_MembersInjector(analyticUtilsProvider, dataManagerProvider);
  }

  public static void injectAnalyticUtils(
      AdsListFragment instance, Provider<AnalyticUtils> analyticUtilsProvider) {
    instance.analyticUtils = analyticUtilsProvider.get();
  }

  public static void injectDataManager(
      AdsListFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
