/*
 * Fills AuthActivity's injected fields from six providers. injectMembers first passes the
 * supertype fields to their own injectors: the Android injector, then the broadcast manager and
 * the app update manager. After that it sets the three fields AuthActivity declares itself:
 * authTracker, messagingLibrary and loginMode. Each static inject method assigns exactly one
 * field, so it can be called alone to set a single value.
 */
package com.oblera.android.rocket.features.auth;

import com.oblera.android.rocket.features.auth.models.LoginMode;
import com.oblera.android.rocket.messaging.MessagingLibrary;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.play.core.appupdate.AppUpdateManager;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  /**
   * This value goes to DaggerAppCompatActivity's injector field, not to a field that AuthActivity
   * declares.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  public final Provider<AuthTracker> authTrackerProvider;

  public final Provider<MessagingLibrary> messagingLibraryProvider;

  /**
   * Resolved through whatever LoginMode binding the graph provides. The factories in this package,
   * for example, yield MOBILE or EMAIL.
   */
  public final Provider<LoginMode> loginModeProvider;

  public AuthActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<AuthTracker> authTrackerProvider,
      Provider<MessagingLibrary> messagingLibraryProvider,
      Provider<LoginMode> loginModeProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.authTrackerProvider = authTrackerProvider;
    this.messagingLibraryProvider = messagingLibraryProvider;
    this.loginModeProvider = loginModeProvider;
  }

  /**
   * Arguments must follow the constructor's order. The six Provider types all differ, so swapping
   * two of them does not compile.
   */
  public static MembersInjector<AuthActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<AuthTracker> authTrackerProvider,
      Provider<MessagingLibrary> messagingLibraryProvider,
      Provider<LoginMode> loginModeProvider) {
    return new AuthActivity_MembersInjector(androidInjectorProvider, broadcastManagerProvider, appUpdateManagerProvider, authTrackerProvider, messagingLibraryProvider, loginModeProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // Fields declared in supertypes are set first, and AuthActivity's own three are set after
    // them.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectAuthTracker(instance, authTrackerProvider.get());
    injectMessagingLibrary(instance, messagingLibraryProvider.get());
    // The mode is read once, at injection. A later change in config does not update the field.
    injectLoginMode(instance, loginModeProvider.get());
  }

  /**
   * These write the fields directly, so in AuthActivity they must be visible from this package.
   */
  public static void injectAuthTracker(AuthActivity instance, AuthTracker authTracker) {
    instance.authTracker = authTracker;
  }

  public static void injectMessagingLibrary(AuthActivity instance,
      MessagingLibrary messagingLibrary) {
    instance.messagingLibrary = messagingLibrary;
  }

  public static void injectLoginMode(AuthActivity instance, LoginMode loginMode) {
    instance.loginMode = loginMode;
  }
}
