/*
 * Declares the injection entry point that fills a CountryCodeSelectionActivity's dependencies.
 */
package com.oblera.android.rocket.features.country;

import com.oblera.android.rocket.mvp.PerActivity;

@PerActivity
interface CountryCodeComponent {
  void inject(CountryCodeSelectionActivity activity);
}
