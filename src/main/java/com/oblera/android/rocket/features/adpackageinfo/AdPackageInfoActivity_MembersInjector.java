package com.oblera.android.rocket.features.adpackageinfo;

import android.support.v4.app.Fragment;

import dagger.android.support.c_2;

import e.a.h_2;
import e.b_2;

import h.a.a_2;

/**
 * Supplies the activity with its support and framework fragment injectors.
 */
public final class AdPackageInfoActivity_MembersInjector implements b_2<AdPackageInfoActivity> {
  private final a_2<h_2<Fragment>> supportFragmentInjectorProvider;

  private final a_2<h_2<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public AdPackageInfoActivity_MembersInjector(
      a_2<h_2<Fragment>> supportFragmentInjectorProvider,
      a_2<h_2<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same two providers.
   */
  public static b_2<AdPackageInfoActivity> create(
      a_2<h_2<Fragment>> supportFragmentInjectorProvider,
      a_2<h_2<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new AdPackageInfoActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  /**
   * Both providers are queried on every call, support first and then framework. Nothing is kept
   * between injections.
   */
  @Override
  public void injectMembers(AdPackageInfoActivity instance) {
    c_2.b(
        instance, supportFragmentInjectorProvider.get());
    c_2.a(
        instance, frameworkFragmentInjectorProvider.get());
  }
}
