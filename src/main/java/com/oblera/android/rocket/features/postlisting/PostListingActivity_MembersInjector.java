/*
 * Fills a PostListingActivity's injectable fields from providers. The analytics helper declared on
 * the base activity goes through that class's own static injector, and the presenter is assigned
 * directly.
 */
package com.oblera.android.rocket.features.postlisting;

import dagger.MembersInjector;

import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.inject.Provider;

public final class PostListingActivity_MembersInjector implements MembersInjector<PostListingActivity> {
  private final Provider<AnalyticUtils> analyticUtilsProvider;

  private final Provider<PostListingPresenter> mPresenterProvider;

  public PostListingActivity_MembersInjector(
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<PostListingPresenter> mPresenterProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostListingActivity> create(
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<PostListingPresenter> mPresenterProvider) {
    return new PostListingActivity_MembersInjector(analyticUtilsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PostListingActivity instance) {
    // A null target fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is filled first, then the presenter. Each call takes get() from its
    // provider again, so the provider's scope decides whether instances are shared.
    BaseActivity_MembersInjector.injectAnalyticUtils(instance, analyticUtilsProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the base analytics field untouched.
   */
  public static void injectMPresenter(
      PostListingActivity instance, Provider<PostListingPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
