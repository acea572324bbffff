package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import b.a_2;

/**
 * Sets the package-private presenter field. injectMembers rejects null, while injectPresenter does
 * not check.
 */
public final class RegionFilterFragment_MembersInjector
    implements a_2<RegionFilterFragment> {
  private final javax.a.a_2<RegionsFilterPresenter> presenterProvider;

  public RegionFilterFragment_MembersInjector(javax.a.a_2<RegionsFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2<RegionFilterFragment> create(
      javax.a.a_2<RegionsFilterPresenter> presenterProvider) {
    return new RegionFilterFragment_MembersInjector(presenterProvider);
  }

  @Override public void injectMembers(RegionFilterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on each injection.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(RegionFilterFragment instance,
      javax.a.a_2<RegionsFilterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
