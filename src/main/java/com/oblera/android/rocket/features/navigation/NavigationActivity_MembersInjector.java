/*
 * Holds nine providers for NavigationActivity. Three fill fields it inherits, through the
 * injectors of DaggerAppCompatActivity and BaseActivity, and six fill its own fields through the
 * static per-field methods below. injectMembers calls get once on each provider and assigns the
 * results in a fixed order. Each static inject method writes a single field directly, so one field
 * can be set without building the whole injector, and that field must be reachable from this
 * package.
 */
package com.oblera.android.rocket.features.navigation;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.helpcenter.HelpCenterLibrary;
import com.oblera.android.rocket.messaging.MessagingLibrary;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;
import com.oblera.android.rocket.utils.ActivityResultHelper;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * Fills NavigationActivity's injected fields, including those declared in BaseActivity.
 */
public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  /**
   * These first three providers fill the same inherited fields as in
   * MyPacksActivity_MembersInjector. A change to BaseActivity's injected fields means changing
   * both injectors.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  /**
   * From here on, each provider feeds exactly one field that NavigationActivity declares itself.
   */
  public final Provider<NavigationPresenter> presenterProvider;

  public final Provider<ActivityResultHelper> activityResultHelperProvider;

  public final Provider<PulseEnvironment> pulseEnvironmentProvider;

  public final Provider<MessagingLibrary> messagingLibraryProvider;

  public final Provider<HelpCenterLibrary> helpCenterLibraryProvider;

  public final Provider<AppTracker> appTrackerProvider;

  /**
   * All nine parameter types differ, so a misordered argument fails to compile instead of landing
   * in the wrong field.
   */
  public NavigationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<NavigationPresenter> presenterProvider,
      Provider<ActivityResultHelper> activityResultHelperProvider,
      Provider<PulseEnvironment> pulseEnvironmentProvider,
      Provider<MessagingLibrary> messagingLibraryProvider,
      Provider<HelpCenterLibrary> helpCenterLibraryProvider,
      Provider<AppTracker> appTrackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.presenterProvider = presenterProvider;
    this.activityResultHelperProvider = activityResultHelperProvider;
    this.pulseEnvironmentProvider = pulseEnvironmentProvider;
    this.messagingLibraryProvider = messagingLibraryProvider;
    this.helpCenterLibraryProvider = helpCenterLibraryProvider;
    this.appTrackerProvider = appTrackerProvider;
  }

  /**
   * Adds nothing beyond the constructor; it returns a new injector over the same providers.
   */
  public static MembersInjector<NavigationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<NavigationPresenter> presenterProvider,
      Provider<ActivityResultHelper> activityResultHelperProvider,
      Provider<PulseEnvironment> pulseEnvironmentProvider,
      Provider<MessagingLibrary> messagingLibraryProvider,
      Provider<HelpCenterLibrary> helpCenterLibraryProvider,
      Provider<AppTracker> appTrackerProvider) {
    return new NavigationActivity_MembersInjector(androidInjectorProvider, broadcastManagerProvider, appUpdateManagerProvider, presenterProvider, activityResultHelperProvider, pulseEnvironmentProvider, messagingLibraryProvider, helpCenterLibraryProvider, appTrackerProvider);
  }

  /**
   * No value is checked, so a provider that returns null leaves the matching field null.
   */
  @Override
  public void injectMembers(NavigationActivity instance) {
    // The inherited fields are set first, then NavigationActivity's own fields, one provider call
    // each.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    // The presenter comes first among the activity's own fields, but each of these writes is
    // independent of the others.
    injectPresenter(instance, presenterProvider.get());
    injectActivityResultHelper(instance, activityResultHelperProvider.get());
    injectPulseEnvironment(instance, pulseEnvironmentProvider.get());
    injectMessagingLibrary(instance, messagingLibraryProvider.get());
    injectHelpCenterLibrary(instance, helpCenterLibraryProvider.get());
    injectAppTracker(instance, appTrackerProvider.get());
  }

  /**
   * A plain field write; it replaces any presenter already set.
   */
  public static void injectPresenter(NavigationActivity instance, NavigationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActivityResultHelper(NavigationActivity instance,
      ActivityResultHelper activityResultHelper) {
    instance.activityResultHelper = activityResultHelper;
  }

  public static void injectPulseEnvironment(NavigationActivity instance,
      PulseEnvironment pulseEnvironment) {
    instance.pulseEnvironment = pulseEnvironment;
  }

  public static void injectMessagingLibrary(NavigationActivity instance,
      MessagingLibrary messagingLibrary) {
    instance.messagingLibrary = messagingLibrary;
  }

  public static void injectHelpCenterLibrary(NavigationActivity instance,
      HelpCenterLibrary helpCenterLibrary) {
    instance.helpCenterLibrary = helpCenterLibrary;
  }

  /**
   * Like the other static inject methods, it only assigns the field and calls nothing on the
   * instance.
   */
  public static void injectAppTracker(NavigationActivity instance, AppTracker appTracker) {
    instance.appTracker = appTracker;
  }
}
