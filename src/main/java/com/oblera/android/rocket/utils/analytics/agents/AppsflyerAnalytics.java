/*
 * Connects the AppsFlyer SDK to the app's analytics and cloud messaging. The constructor reads the
 * sender id once from the gcm_defaultSenderId string resource. init starts tracking with a OneLink
 * conversion listener. registerToken fetches a Firebase token for that sender id and passes it to
 * AppsFlyer as its uninstall token. Each of the two paths runs only when its own enabled check
 * passes.
 */
package com.oblera.android.rocket.utils.analytics.agents;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.iid.FirebaseInstanceId;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.deeplink.appsflyer.OneLink;
import com.oblera.android.rocket.notifications.HasCloudMessaging;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.IOException;

import timber.log.Timber;

/**
 * Handle the analytics & notifications SDK from appsflyer
 */
public final class AppsflyerAnalytics implements BaseLocalAnalytics, HasCloudMessaging {
    private final Application application;
    private final AppsFlyerLib appsFlyerLib;
    private final String appsflyerSenderId;

    public AppsflyerAnalytics(Application application, AppsFlyerLib appsFlyerLib) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(appsFlyerLib, "appsFlyerLib");
        this.application = application;
        this.appsFlyerLib = appsFlyerLib;
        String string;
        Context applicationContext = this.application.getApplicationContext();
        // A null context or a null resource string falls back to "", which makes
        // isCloudMessagingEnabled return false.
        if (applicationContext == null || (string = applicationContext.getString(R.string.gcm_defaultSenderId)) == null) {
            string = "";
        }
        this.appsflyerSenderId = string;
    }

    @Override
    public void init() {
        if (isAnalyticsEnabled()) {
            // Runs only when isAnalyticsEnabled is true. The SDK is initialised with the key and
            // the OneLink listener before startTracking is called for the application, and debug
            // logging is then switched off.
            this.appsFlyerLib.init("YOUR_APPSFLYER_DEV_KEY", OneLink.INSTANCE.createAppAppsFlyerConversionListener(this.application), this.application.getApplicationContext());
            this.appsFlyerLib.startTracking(this.application);
            this.appsFlyerLib.setDebugLog(false);
        }
    }

    @Override
    public boolean isAnalyticsEnabled() {
        // True whenever this key literal is non-empty; the same literal is passed to init.
        return !TextUtils.isEmpty("YOUR_APPSFLYER_DEV_KEY");
    }

    @Override
    public boolean isCloudMessagingEnabled() {
        // A sender id made only of whitespace also counts as blank, and in that case registerToken
        // does nothing.
        return !StringsKt.isBlank((CharSequence) this.appsflyerSenderId);
    }

    @Override
    public void registerToken() {
        // getToken blocks, so call this off the main thread. A null token is not forwarded. An
        // IOException is handed to Timber.e instead of being thrown.
        if (isCloudMessagingEnabled()) {
            try {
                // The token is requested for the stored sender id with the "FCM" scope.
                String token = FirebaseInstanceId.getInstance().getToken(this.appsflyerSenderId, "FCM");
                if (token != null) {
                    // AppsFlyer receives the token through the application's base context.
                    this.appsFlyerLib.updateServerUninstallToken(this.application.getBaseContext(), token);
                }
            } catch (IOException e) {
                Timber.e(e);
            }
        }
    }
}
