package com.oblera.android.rocket.features.navigation.photos;

import b.a_2;

import com.oblera.android.rocket.features.data.DataManager;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

/**
 * Sets the fragment's two injected fields, calling each provider's get once per injection.
 */
public final class PhotoSelectionFragment_MembersInjector implements a_2<PhotoSelectionFragment> {
  private final javax.a.a_2<DataManager> mDataManagerProvider;

  private final javax.a.a_2<AnalyticUtils> analyticUtilsProvider;

  public PhotoSelectionFragment_MembersInjector(
          javax.a.a_2<DataManager> mDataManagerProvider,
          javax.a.a_2<AnalyticUtils> analyticUtilsProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  public static a_2<PhotoSelectionFragment> create(
          javax.a.a_2<DataManager> mDataManagerProvider,
          javax.a.a_2<AnalyticUtils> analyticUtilsProvider) {
    return new PhotoSelectionFragment_MembersInjector(mDataManagerProvider, analyticUtilsProvider);
  }

  @Override
  public void injectMembers(PhotoSelectionFragment instance) {
    // Fails at once on null instead of causing a later field-access exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataManager = mDataManagerProvider.get();
    instance.analyticUtils = analyticUtilsProvider.get();
  }

  /**
   * Static helpers that set one field each, for callers injecting fields separately.
   */
  public static void injectMDataManager(PhotoSelectionFragment instance, javax.a.a_2<DataManager> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.get();
  }

  public static void injectAnalyticUtils(PhotoSelectionFragment instance, javax.a.a_2<AnalyticUtils> analyticUtilsProvider) {
    instance.analyticUtils = analyticUtilsProvider.get();
  }
}
