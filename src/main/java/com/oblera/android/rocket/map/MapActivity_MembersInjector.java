/*
 * Fills the injectable members that MapActivity inherits: first the Android injector from the
 * dagger-android base activity, then the broadcast manager and the app update manager from
 * BaseActivity. injectMembers pulls a value from each provider on every call, in that order, and
 * writes it into the given activity. create only stores the providers.
 */
package com.oblera.android.rocket.map;

import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.play.core.appupdate.AppUpdateManager;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<AppUpdateManager> appUpdateManagerProvider;
    public final Provider<LocalBroadcastManager> broadcastManagerProvider;

    /**
     * The constructor and create take the broadcast manager provider before the app update one,
     * unlike the field order, so callers must follow the parameter order.
     */
    public MapActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<AppUpdateManager> appUpdateManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
        this.appUpdateManagerProvider = appUpdateManagerProvider;
    }

    public static MembersInjector<MapActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<AppUpdateManager> appUpdateManagerProvider) {
        return new MapActivity_MembersInjector(androidInjectorProvider, broadcastManagerProvider, appUpdateManagerProvider);
    }

    public void injectMembers(MapActivity mapActivity) {
        // Goes through the base classes' static helpers, so the fields being set live in those
        // classes rather than in MapActivity.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(mapActivity, this.androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectBroadcastManager(mapActivity, this.broadcastManagerProvider.get());
        BaseActivity_MembersInjector.injectAppUpdateManager(mapActivity, this.appUpdateManagerProvider.get());
    }
}
