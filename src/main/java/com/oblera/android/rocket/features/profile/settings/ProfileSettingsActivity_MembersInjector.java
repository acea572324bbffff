/*
 * Dagger members injector for the settings activity: it holds one provider for each injected field
 * and fills an activity instance from them. injectMembers first sets the fields declared on the
 * activity's base classes, then the presenter and app tracker declared on the activity itself.
 * Each static inject method sets a single field and can be used on its own.
 */
package com.oblera.android.rocket.features.profile.settings;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfileSettingsActivity_MembersInjector implements MembersInjector<ProfileSettingsActivity> {
    /**
     * The providers are stored exactly as passed in, and nothing is fetched from them until
     * injectMembers runs.
     */
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public final Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider;

    public final Provider<com.google.android.play.core.appupdate.AppUpdateManager> appUpdateManagerProvider;

    public final Provider<ProfileSettingsPresenter> presenterProvider;

    public final Provider<AppTracker> appTrackerProvider;

    public ProfileSettingsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider, Provider<com.google.android.play.core.appupdate.AppUpdateManager> appUpdateManagerProvider, Provider<ProfileSettingsPresenter> presenterProvider, Provider<AppTracker> appTrackerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
        this.appUpdateManagerProvider = appUpdateManagerProvider;
        this.presenterProvider = presenterProvider;
        this.appTrackerProvider = appTrackerProvider;
    }

    @Override
    public void injectMembers(ProfileSettingsActivity instance) {
        // get is called on each provider once per injection, so whether two activities share a
        // value depends on how that provider is bound.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
        BaseActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
        // The presenter and tracker are set after the base-class fields, so the inherited members
        // are already in place when these assignments run.
        injectPresenter(instance, presenterProvider.get());
        injectAppTracker(instance, appTrackerProvider.get());
    }

    public static MembersInjector<ProfileSettingsActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider, Provider<com.google.android.play.core.appupdate.AppUpdateManager> appUpdateManagerProvider, Provider<ProfileSettingsPresenter> presenterProvider, Provider<AppTracker> appTrackerProvider) {
        return new ProfileSettingsActivity_MembersInjector(androidInjectorProvider, broadcastManagerProvider, appUpdateManagerProvider, presenterProvider, appTrackerProvider);
    }

    public static void injectAppTracker(ProfileSettingsActivity instance, AppTracker appTracker) {
        instance.appTracker = appTracker;
    }

    /**
     * The presenter arrives as Object and is cast, so passing anything that is not a
     * ProfileSettingsPresenter throws ClassCastException.
     */
    public static void injectPresenter(ProfileSettingsActivity instance, Object presenter) {
        instance.presenter = (ProfileSettingsPresenter) presenter;
    }
}
