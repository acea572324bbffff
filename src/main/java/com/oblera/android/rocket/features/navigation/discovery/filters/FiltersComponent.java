/*
 * Declares the activity-scoped injector that fills a FiltersFragment's fields.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.mvp.PerActivity;

@PerActivity
interface FiltersComponent {
  void inject(FiltersFragment fragment);
}
