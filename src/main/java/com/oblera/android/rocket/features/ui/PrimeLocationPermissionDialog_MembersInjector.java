/*
 * Fills the dialog's injected fields: the Android injector that DaggerDialogFragment declares, and
 * analyticUtils. The providers are stored, and get() is called on each one at every injectMembers
 * call.
 */
package com.oblera.android.rocket.features.ui;

import dagger.android.support.DaggerDialogFragment_MembersInjector;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrimeLocationPermissionDialog_MembersInjector implements MembersInjector<PrimeLocationPermissionDialog> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<AnalyticUtils> analyticUtilsProvider;

  public PrimeLocationPermissionDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  public static MembersInjector<PrimeLocationPermissionDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    return new PrimeLocationPermissionDialog_MembersInjector(
        androidInjectorProvider, analyticUtilsProvider);
  }

  @Override
  public void injectMembers(PrimeLocationPermissionDialog instance) {
    // The base-class field is set first, then this class's own field, so both are set before the
    // dialog uses analyticUtils in onViewCreated.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticUtils(instance, analyticUtilsProvider.get());
  }

  /**
   * Static so that a generated component can set just this field. It is a plain field assignment
   * with no null check.
   */
  public static void injectAnalyticUtils(
      PrimeLocationPermissionDialog instance, AnalyticUtils analyticUtils) {
    instance.analyticUtils = analyticUtils;
  }
}
