/*
 * Declares injection of RegionFilterFragment's fields within the PerActivity scope.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import com.oblera.android.rocket.mvp.PerActivity;

@PerActivity
public interface RegionsComponent {
  void inject(RegionFilterFragment regionFilterFragment);
}
