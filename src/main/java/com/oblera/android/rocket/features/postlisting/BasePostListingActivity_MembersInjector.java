/*
 * Dagger members injector for BasePostListingActivity whose only work is filling analyticUtils
 * through BaseActivity's injector.
 */
package com.oblera.android.rocket.features.postlisting;

import dagger.MembersInjector;

import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.inject.Provider;

public final class BasePostListingActivity_MembersInjector
    implements MembersInjector<BasePostListingActivity> {
  private final Provider<AnalyticUtils> analyticUtilsProvider;

  public BasePostListingActivity_MembersInjector(Provider<AnalyticUtils> analyticUtilsProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  public static MembersInjector<BasePostListingActivity> create(
      Provider<AnalyticUtils> analyticUtilsProvider) {
    return new BasePostListingActivity_MembersInjector(analyticUtilsProvider);
  }

  @Override
  public void injectMembers(BasePostListingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is set by BaseActivity's static injector, not written here, so this class holds
    // only the provider it passes on.
    BaseActivity_MembersInjector.injectAnalyticUtils(instance, analyticUtilsProvider);
  }
}
