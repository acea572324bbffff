package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import b.a_2;

/**
 * Writes the package-private presenter field directly. injectMembers rejects a null fragment with
 * NullPointerException.
 */
public final class MultiLevelRegionFragment_MembersInjector
    implements a_2<MultiLevelRegionFragment> {
  private final javax.a.a_2<MultiLevelRegionPresenter> multiLevelRegionPresenterProvider;

  public MultiLevelRegionFragment_MembersInjector(
      javax.a.a_2<MultiLevelRegionPresenter> multiLevelRegionPresenterProvider) {
    this.multiLevelRegionPresenterProvider = multiLevelRegionPresenterProvider;
  }

  public static a_2<MultiLevelRegionFragment> create(
      javax.a.a_2<MultiLevelRegionPresenter> multiLevelRegionPresenterProvider) {
    return new MultiLevelRegionFragment_MembersInjector(multiLevelRegionPresenterProvider);
  }

  @Override public void injectMembers(MultiLevelRegionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is read from the provider on each injection, not once at construction.
    instance.multiLevelRegionPresenter = multiLevelRegionPresenterProvider.get();
  }

  /**
   * This static variant has no null check, so a null instance fails on the assignment instead.
   */
  public static void injectMultiLevelRegionPresenter(MultiLevelRegionFragment instance,
      javax.a.a_2<MultiLevelRegionPresenter> multiLevelRegionPresenterProvider) {
    instance.multiLevelRegionPresenter = multiLevelRegionPresenterProvider.get();
  }
}
