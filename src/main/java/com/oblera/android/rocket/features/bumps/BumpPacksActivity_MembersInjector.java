/*
 * Fills the injectable fields of a BumpPacksActivity from four providers: the Android injector,
 * the broadcast and app-update managers, and the presenter. The first three go through the base
 * activity injectors, and the presenter is assigned directly. injectMembers calls get() on each
 * provider once per activity, filling base-class fields before the presenter. The instance keeps
 * only the providers, so one injector can serve many activities.
 */
package com.oblera.android.rocket.features.bumps;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BumpPacksActivity_MembersInjector implements MembersInjector<BumpPacksActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<AppUpdateManager> appUpdateManagerProvider;
    public final Provider<LocalBroadcastManager> broadcastManagerProvider;
    public final Provider<BumpPacksPresenter> presenterProvider;

    /**
     * Parameter order differs from field declaration order: callers pass the broadcast provider
     * before the app-update provider, and create uses the same order.
     */
    public BumpPacksActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<AppUpdateManager> appUpdateManagerProvider, Provider<BumpPacksPresenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
        this.appUpdateManagerProvider = appUpdateManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BumpPacksActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<AppUpdateManager> appUpdateManagerProvider, Provider<BumpPacksPresenter> presenterProvider) {
        return new BumpPacksActivity_MembersInjector(androidInjectorProvider, broadcastManagerProvider, appUpdateManagerProvider, presenterProvider);
    }

    /**
     * Plain field assignment with no null check, so the activity holds whatever presenter it was
     * given.
     */
    public static void injectPresenter(BumpPacksActivity bumpPacksActivity, BumpPacksPresenter bumpPacksPresenter) {
        bumpPacksActivity.presenter = bumpPacksPresenter;
    }

    /**
     * The presenter is injected last, after the base fields are set, and a new presenter comes
     * from the provider on every call.
     */
    public void injectMembers(BumpPacksActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectBroadcastManager(instance, this.broadcastManagerProvider.get());
        BaseActivity_MembersInjector.injectAppUpdateManager(instance, this.appUpdateManagerProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }
}
