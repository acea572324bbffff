/*
 * Supplies app-wide objects from the one Application passed at construction. Context, package name
 * and cache directory come from it. Gson and AppSchedulers are created fresh on each call, while
 * AppsFlyerLib, AWSMobileClient and PhoneNumberUtil come from library singletons. The
 * CoreModule_*Factory classes call these methods and reject null results.
 */
package com.oblera.android.rocket.di;

import android.app.Application;
import android.content.Context;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.oblera.android.rocket.Stage;
import com.oblera.android.rocket.Tenant;
import com.oblera.android.rocket.schedulers.AppSchedulers;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import java.io.File;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * Provides the core dependencies of the app.
 */
@Mockable
public class CoreModule {

    /**
     * 30 * 60 = 1800 seconds, passed to AppsFlyerLib as the minimum gap between sessions.
     */
    public static final int SESSION_TIME_OUT_SECONDS = 30 * 60; //timeout 30 minutes
    public final Application application;

    public CoreModule(final Application application) {
        this.application = application;
    }

    public Application provideApplication() {
        return application;
    }

    public Context provideContext() {
        return application.getApplicationContext();
    }

    public Stage provideStage() {
        // Both literals are equal, so this always returns Stage.Pro.INSTANCE.
        return "release".equals("release") ? Stage.Pro.INSTANCE : Stage.Dev.INSTANCE;
    }

    public Tenant provideTenant() {
        // Both literals are equal, so this always returns the first tenant constant.
        return "tayara".equals("tayara") ? Tenant.Tayara.INSTANCE : Tenant.Rocket.INSTANCE;
    }

    public Gson provideGson() {
        return new GsonBuilder().create();
    }

    /**
     * Uses the Context argument rather than the stored application, so its factory must supply a
     * Context provider.
     */
    public File provideCacheDir(Context context) {
        return context.getCacheDir();
    }

    public ExecutionSchedulers provideSchedulers() {
        return new AppSchedulers();
    }

    public String provideVersionName() {
        return "1.0.1";
    }

    public int provideVersionCode() {
        return 1001;
    }

    public AppsFlyerLib provideAppsFlyerLib() {
        // getInstance() returns the library's shared singleton, so this setting applies to every
        // holder of it.
        AppsFlyerLib instance = AppsFlyerLib.getInstance();
        instance.setMinTimeBetweenSessions(SESSION_TIME_OUT_SECONDS);
        return instance;
    }

    public String providePackageName(final Context context) {
        return context.getPackageName();
    }

    public AWSMobileClient provideAWSMobileClient() {
        return AWSMobileClient.getInstance();
    }

    public PhoneNumberUtil providePhoneNumberUtil() {
        return PhoneNumberUtil.getInstance();
    }
}
