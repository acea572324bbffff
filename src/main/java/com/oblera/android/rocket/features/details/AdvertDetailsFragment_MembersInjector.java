/*
 * Fills AdvertDetailsFragment's injected fields from five Dagger providers. The constructor or
 * create only captures the providers. injectMembers then asks each provider for a value and
 * assigns it: first the Android injector through DaggerFragment's own injector, then the report
 * library, presenter, HoustonConfigs and activity result helper through the static inject methods.
 * Those methods assign fields directly, so the fields must not be private.
 */
package com.oblera.android.rocket.features.details;

import dagger.android.support.DaggerFragment_MembersInjector;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.report.ReportLibrary;
import com.oblera.android.rocket.utils.ActivityResultHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdvertDetailsFragment_MembersInjector
    implements MembersInjector<AdvertDetailsFragment> {
  /**
   * Held as Providers rather than values, so nothing is created until injectMembers runs.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ReportLibrary> reportLibraryProvider;

  public final Provider<AdvertDetailsPresenter> presenterProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<ActivityResultHelper> activityResultHelperProvider;

  public AdvertDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ReportLibrary> reportLibraryProvider,
      Provider<AdvertDetailsPresenter> presenterProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<ActivityResultHelper> activityResultHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.reportLibraryProvider = reportLibraryProvider;
    this.presenterProvider = presenterProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.activityResultHelperProvider = activityResultHelperProvider;
  }

  public static MembersInjector<AdvertDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ReportLibrary> reportLibraryProvider,
      Provider<AdvertDetailsPresenter> presenterProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<ActivityResultHelper> activityResultHelperProvider) {
    return new AdvertDetailsFragment_MembersInjector(
        androidInjectorProvider,
        reportLibraryProvider,
        presenterProvider,
        houstonConfigsProvider,
        activityResultHelperProvider);
  }

  /**
   * Calls get on every provider for each injection. Whether the fragment receives a shared object
   * or a new one therefore depends on each binding's scope, not on this class.
   */
  @Override
  public void injectMembers(AdvertDetailsFragment instance) {
    // Runs first, so the inherited DaggerFragment member is set before this class's own fields.
    // The remaining assignments are independent of one another.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectReportLibrary(instance, reportLibraryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectHoustonConfigs(instance, houstonConfigsProvider.get());
    injectActivityResultHelper(instance, activityResultHelperProvider.get());
  }

  /**
   * Each static inject method is a single field assignment with no null check, and can be used on
   * its own to set one field.
   */
  public static void injectReportLibrary(
      AdvertDetailsFragment instance, ReportLibrary reportLibrary) {
    instance.reportLibrary = reportLibrary;
  }

  public static void injectPresenter(
      AdvertDetailsFragment instance, AdvertDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHoustonConfigs(
      AdvertDetailsFragment instance, HoustonConfigs houstonConfigs) {
    instance.houstonConfigs = houstonConfigs;
  }

  public static void injectActivityResultHelper(
      AdvertDetailsFragment instance, ActivityResultHelper activityResultHelper) {
    instance.activityResultHelper = activityResultHelper;
  }
}
