/*
 * Copies the presenter obtained from the provider into the fragment's package-visible field,
 * either through the MembersInjector interface or through the static helper.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import dagger.MembersInjector;

public final class MultiLevelRegionFragment_MembersInjector
    implements MembersInjector<MultiLevelRegionFragment> {
  private final javax.inject.Provider<MultiLevelRegionPresenter> multiLevelRegionPresenterProvider;

  public MultiLevelRegionFragment_MembersInjector(
      javax.inject.Provider<MultiLevelRegionPresenter> multiLevelRegionPresenterProvider) {
    this.multiLevelRegionPresenterProvider = multiLevelRegionPresenterProvider;
  }

  public static MembersInjector<MultiLevelRegionFragment> create(
      javax.inject.Provider<MultiLevelRegionPresenter> multiLevelRegionPresenterProvider) {
    return new MultiLevelRegionFragment_MembersInjector(multiLevelRegionPresenterProvider);
  }

  /**
   * A null fragment gets NullPointerException before the provider is touched. Each call asks the
   * provider again, so whether the same presenter comes back depends on the provider.
   */
  @Override public void injectMembers(MultiLevelRegionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.multiLevelRegionPresenter = multiLevelRegionPresenterProvider.get();
  }

  /**
   * Makes the same assignment without the null check, so a null instance fails on the field write.
   */
  public static void injectMultiLevelRegionPresenter(MultiLevelRegionFragment instance,
      javax.inject.Provider<MultiLevelRegionPresenter> multiLevelRegionPresenterProvider) {
    instance.multiLevelRegionPresenter = multiLevelRegionPresenterProvider.get();
  }
}
