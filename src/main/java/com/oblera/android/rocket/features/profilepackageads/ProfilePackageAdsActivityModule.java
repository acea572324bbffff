/*
 * Declares ProfilePackageAdsFragment as an injectable fragment in the fragment scope.
 */
package com.oblera.android.rocket.features.profilepackageads;

import com.oblera.android.rocket.di.FragmentScope;

public abstract class ProfilePackageAdsActivityModule {

  @FragmentScope public abstract ProfilePackageAdsFragment profilePackageAdsFragment();
}
