/*
 * Fills the six injected fields of EditProfileFragment: the Android injector, the presenter, the
 * gender and date mappers, and two analytics helpers. A static setter exists for each field except
 * the Android injector, so a component can set one dependency on its own. injectMembers sets all
 * six in a fixed order and pulls one value from each provider per call. The fields are assigned
 * directly, so they must be visible to this package and are filled after the fragment is
 * constructed.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  /**
   * Every provider is stored at construction without being called, and values are requested only
   * inside injectMembers.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<EditProfilePresenter> presenterProvider;

  public final Provider<GenderMapper> genderMapperProvider;

  public final Provider<DateMapper> dateMapperProvider;

  public final Provider<AnalyticUtils> analyticUtilsProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public EditProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditProfilePresenter> presenterProvider,
      Provider<GenderMapper> genderMapperProvider, Provider<DateMapper> dateMapperProvider,
      Provider<AnalyticUtils> analyticUtilsProvider, Provider<AppTracker> appTrackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.genderMapperProvider = genderMapperProvider;
    this.dateMapperProvider = dateMapperProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.appTrackerProvider = appTrackerProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditProfilePresenter> presenterProvider,
      Provider<GenderMapper> genderMapperProvider, Provider<DateMapper> dateMapperProvider,
      Provider<AnalyticUtils> analyticUtilsProvider, Provider<AppTracker> appTrackerProvider) {
    // Only wraps the providers, so creating the injector resolves no dependency.
    return new EditProfileFragment_MembersInjector(androidInjectorProvider, presenterProvider, genderMapperProvider, dateMapperProvider, analyticUtilsProvider, appTrackerProvider);
  }

  public static void injectAnalyticUtils(EditProfileFragment instance, AnalyticUtils analyticUtils) {
    instance.analyticUtils = analyticUtils;
  }

  public static void injectAppTracker(EditProfileFragment instance, AppTracker appTracker) {
    instance.appTracker = appTracker;
  }

  public static void injectDateMapper(EditProfileFragment instance, DateMapper dateMapper) {
    instance.dateMapper = dateMapper;
  }

  public static void injectGenderMapper(EditProfileFragment instance, GenderMapper genderMapper) {
    instance.genderMapper = genderMapper;
  }

  /**
   * Replaces any presenter already held, and the value is assigned as given, even if it is null.
   */
  public static void injectPresenter(EditProfileFragment instance, EditProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // Unlike the other five fields, androidInjector is assigned inline because this class has no
    // static setter for it.
    instance.androidInjector = androidInjectorProvider.get();
    // The presenter comes from its provider on every injection. A scoped binding therefore hands
    // back a shared presenter, while an unscoped one builds a new presenter each time.
    injectPresenter(instance, presenterProvider.get());
    com.oblera.android.rocket.features.navigation.profile.edit.EditProfileFragment_MembersInjector.injectGenderMapper(instance, genderMapperProvider.get());
    com.oblera.android.rocket.features.navigation.profile.edit.EditProfileFragment_MembersInjector.injectDateMapper(instance, dateMapperProvider.get());
    com.oblera.android.rocket.features.navigation.profile.edit.EditProfileFragment_MembersInjector.injectAnalyticUtils(instance, analyticUtilsProvider.get());
    // Because the setters run one after another, an exception from any get leaves the fields set
    // before it already assigned and the rest unset.
    com.oblera.android.rocket.features.navigation.profile.edit.EditProfileFragment_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
  }
}
