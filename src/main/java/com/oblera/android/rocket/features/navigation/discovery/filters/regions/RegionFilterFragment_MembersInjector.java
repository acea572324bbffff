/*
 * Fills RegionFilterFragment's package-visible presenter field from a Provider, through either the
 * MembersInjector interface or the static helper.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import dagger.MembersInjector;

public final class RegionFilterFragment_MembersInjector
    implements MembersInjector<RegionFilterFragment> {
  private final javax.inject.Provider<RegionsFilterPresenter> presenterProvider;

  public RegionFilterFragment_MembersInjector(javax.inject.Provider<RegionsFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegionFilterFragment> create(
      javax.inject.Provider<RegionsFilterPresenter> presenterProvider) {
    return new RegionFilterFragment_MembersInjector(presenterProvider);
  }

  /**
   * A null fragment raises NullPointerException, and each call fetches from the provider anew.
   */
  @Override public void injectMembers(RegionFilterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Makes the same assignment as injectMembers but without the null check.
   */
  public static void injectPresenter(RegionFilterFragment instance,
      javax.inject.Provider<RegionsFilterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
