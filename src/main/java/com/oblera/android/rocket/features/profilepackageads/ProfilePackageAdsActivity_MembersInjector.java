/*
 * Injects ProfilePackageAdsActivity with the two fragment injectors it inherits, one for support
 * fragments and one for framework fragments. Both assignments are delegated to
 * DaggerAppCompatActivity_MembersInjector, so the activity can later inject the fragments it
 * hosts. Nothing else on the activity is set here.
 */
package com.oblera.android.rocket.features.profilepackageads;

import android.support.v4.app.Fragment;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePackageAdsActivity_MembersInjector
    implements MembersInjector<ProfilePackageAdsActivity> {
  /**
   * Injector for support-library fragments; the field below covers android.app.Fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  public ProfilePackageAdsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<ProfilePackageAdsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new ProfilePackageAdsActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  /**
   * Each call asks both providers again, so every injected activity receives whatever the
   * providers return at that moment.
   */
  @Override
  public void injectMembers(ProfilePackageAdsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
