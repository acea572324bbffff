/*
 * Fills the five injected fields of EditProfilePreferencesFragment: a date mapper, the login mode,
 * two trackers and a dispatching injector typed on Fragment. Providers are kept from construction,
 * and each is called once per injectMembers. That method writes the fields through static setters
 * in a fixed order. Unlike the EditProfileFragment injector, it sets no Object-typed
 * androidInjector field and supplies a Fragment-typed dispatching injector instead.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import androidx.fragment.app.Fragment;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.features.auth.AuthTracker;
import com.oblera.android.rocket.features.auth.models.LoginMode;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditProfilePreferencesFragment_MembersInjector implements MembersInjector<EditProfilePreferencesFragment> {
  public final Provider<DateMapper> dateMapperProvider;

  /**
   * The login mode is read once, at injection, so a later change to the flag behind it does not
   * update a fragment that is already injected.
   */
  public final Provider<LoginMode> loginModeProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public final Provider<AuthTracker> authTrackerProvider;

  /**
   * Typed on Fragment, unlike the Object-typed dispatching injector that the activity and the
   * EditProfileFragment injectors provide.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public EditProfilePreferencesFragment_MembersInjector(Provider<DateMapper> dateMapperProvider,
      Provider<LoginMode> loginModeProvider, Provider<AppTracker> appTrackerProvider,
      Provider<AuthTracker> authTrackerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.dateMapperProvider = dateMapperProvider;
    this.loginModeProvider = loginModeProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.authTrackerProvider = authTrackerProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<EditProfilePreferencesFragment> create(
      Provider<DateMapper> dateMapperProvider, Provider<LoginMode> loginModeProvider,
      Provider<AppTracker> appTrackerProvider, Provider<AuthTracker> authTrackerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    // Only wraps the five providers, so nothing is resolved until injectMembers runs.
    return new EditProfilePreferencesFragment_MembersInjector(dateMapperProvider, loginModeProvider, appTrackerProvider, authTrackerProvider, childFragmentInjectorProvider);
  }

  public static void injectAppTracker(EditProfilePreferencesFragment instance, AppTracker appTracker) {
    instance.appTracker = appTracker;
  }

  public static void injectAuthTracker(EditProfilePreferencesFragment instance, AuthTracker authTracker) {
    instance.authTracker = authTracker;
  }

  public static void injectChildFragmentInjector(EditProfilePreferencesFragment instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  public static void injectDateMapper(EditProfilePreferencesFragment instance, DateMapper dateMapper) {
    instance.dateMapper = dateMapper;
  }

  public static void injectLoginMode(EditProfilePreferencesFragment instance, LoginMode loginMode) {
    instance.loginMode = loginMode;
  }

  @Override
  public void injectMembers(EditProfilePreferencesFragment instance) {
    // Each provider's get runs here in sequence. A failure while creating a dependency, such as a
    // null from a module, therefore surfaces during injection, with the fields set before it
    // already assigned.
    com.oblera.android.rocket.features.navigation.profile.edit.EditProfilePreferencesFragment_MembersInjector.injectDateMapper(instance, dateMapperProvider.get());
    com.oblera.android.rocket.features.navigation.profile.edit.EditProfilePreferencesFragment_MembersInjector.injectLoginMode(instance, loginModeProvider.get());
    com.oblera.android.rocket.features.navigation.profile.edit.EditProfilePreferencesFragment_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    com.oblera.android.rocket.features.navigation.profile.edit.EditProfilePreferencesFragment_MembersInjector.injectAuthTracker(instance, authTrackerProvider.get());
    // The child injector is set last. Any later code that depends on all five fields must wait
    // until this call returns.
    com.oblera.android.rocket.features.navigation.profile.edit.EditProfilePreferencesFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
