/*
 * Keeps one Provider for each injected field of MyPacksActivity. injectMembers takes a value from
 * each provider and assigns it. The three inherited fields go through the superclass injectors'
 * static helpers, and the presenter goes through this class's own injectPresenter. create only
 * forwards to the constructor. The static injectPresenter can also set the presenter alone,
 * without a whole injector.
 */
package com.oblera.android.rocket.features.mypacks;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of MyPacksActivity, both its own and those it inherits from the base
 * activity.
 */
public final class MyPacksActivity_MembersInjector implements MembersInjector<MyPacksActivity> {
    /**
     * Each provider is read only in injectMembers, with one get call per injection.
     */
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<LocalBroadcastManager> broadcastManagerProvider;
    public final Provider<AppUpdateManager> appUpdateManagerProvider;
    public final Provider<MyPacksPresenter> presenterProvider;

    /**
     * Every parameter has a distinct type, so passing them in the wrong order fails to compile
     * rather than filling the wrong field.
     */
    public MyPacksActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<AppUpdateManager> appUpdateManagerProvider, Provider<MyPacksPresenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
        this.appUpdateManagerProvider = appUpdateManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyPacksActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<AppUpdateManager> appUpdateManagerProvider, Provider<MyPacksPresenter> presenterProvider) {
        return new MyPacksActivity_MembersInjector(androidInjectorProvider, broadcastManagerProvider, appUpdateManagerProvider, presenterProvider);
    }

    public static void injectPresenter(MyPacksActivity myPacksActivity, MyPacksPresenter myPacksPresenter) {
        myPacksActivity.presenter = myPacksPresenter;
    }

    /**
     * MyPacksActivity.onCreate calls presenter.init, so this must have run before then, or that
     * call meets a null field.
     */
    public void injectMembers(MyPacksActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        // A field added to BaseActivity needs its own provider and line here as well.
        BaseActivity_MembersInjector.injectBroadcastManager(instance, this.broadcastManagerProvider.get());
        BaseActivity_MembersInjector.injectAppUpdateManager(instance, this.appUpdateManagerProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }
}
