/*
 * Fills an EditAdActivity's injected fields from three providers: the Android injector used by the
 * DaggerAppCompatActivity base, plus the broadcast manager and app update manager that
 * BaseActivity expects. Callers build it with create or the constructor and then call
 * injectMembers on an activity.
 */
package com.oblera.android.rocket.features.editing;

import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * This is an implementation of {@link MembersInjector} that is used to
 * perform field injection to {@link EditAdActivity} object.
 */
public final class EditAdActivity_MembersInjector implements MembersInjector<EditAdActivity> {
    /**
     * Providers are held as given and are only queried inside injectMembers, not at construction.
     */
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<LocalBroadcastManager> broadcastManagerProvider;
    public final Provider<AppUpdateManager> appUpdateManagerProvider;

    public EditAdActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<LocalBroadcastManager> broadcastManagerProvider,
            Provider<AppUpdateManager> appUpdateManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
        this.appUpdateManagerProvider = appUpdateManagerProvider;
    }

    public static MembersInjector<EditAdActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<LocalBroadcastManager> broadcastManagerProvider,
            Provider<AppUpdateManager> appUpdateManagerProvider) {
        // Same as calling the constructor.
        return new EditAdActivity_MembersInjector(androidInjectorProvider, broadcastManagerProvider, appUpdateManagerProvider);
    }

    @Override
    public void injectMembers(EditAdActivity instance) {
        // Each field takes a fresh get() from its provider at injection time, so whether instances
        // are shared is decided by the provider, not here. The base-class injector is set before
        // the BaseActivity fields.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
        BaseActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    }
}
