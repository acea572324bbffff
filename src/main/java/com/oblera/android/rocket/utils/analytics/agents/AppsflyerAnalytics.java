package com.oblera.android.rocket.utils.analytics.agents;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.appsflyer.k_2;
import com.google.firebase.iid.FirebaseInstanceId;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.deeplink.appsflyer.OneLink;
import com.oblera.android.rocket.notifications.HasCloudMessaging;

import i.g.b.j_2;
import i.k.h_2;

import java.io.IOException;

import m.a.b_2;

/**
 * Handle the analytics & notifications SDK from appsflyer
 */
public final class AppsflyerAnalytics implements BaseLocalAnalytics, HasCloudMessaging {
    private final Application application;
    private final k_2 appsFlyerLib;
    private final String appsflyerSenderId;

    public AppsflyerAnalytics(Application application, k_2 appsFlyerLib) {
        j_2.b(application, "application");
        j_2.b(appsFlyerLib, "appsFlyerLib");
        this.application = application;
        this.appsFlyerLib = appsFlyerLib;
        String string;
        Context applicationContext = this.application.getApplicationContext();
        // A missing context or resource falls back to "". That value turns isCloudMessagingEnabled
        // off, so registerToken does nothing.
        if (applicationContext == null || (string = applicationContext.getString(R.string.gcm_defaultSenderId)) == null) {
            string = "";
        }
        this.appsflyerSenderId = string;
    }

    @Override
    public void init() {
        // SDK setup runs only when analytics is enabled. The conversion listener is created by
        // OneLink for this application.
        if (isAnalyticsEnabled()) {
            this.appsFlyerLib.a("YOUR_APPSFLYER_DEV_KEY", OneLink.INSTANCE.createAppAppsFlyerConversionListener(this.application), this.application.getApplicationContext());
            this.appsFlyerLib.a(this.application);
            this.appsFlyerLib.a(false);
        }
    }

    @Override
    public boolean isAnalyticsEnabled() {
        // True exactly when the dev key literal is non-empty.
        return !TextUtils.isEmpty("YOUR_APPSFLYER_DEV_KEY");
    }

    @Override
    public boolean isCloudMessagingEnabled() {
        return !h_2.a((CharSequence) this.appsflyerSenderId);
    }

    @Override
    public void registerToken() {
        // getToken blocks, so call this off the main thread. A null token is not forwarded. An
        // IOException is handed to b_2.a instead of being thrown.
        if (isCloudMessagingEnabled()) {
            try {
                String token = FirebaseInstanceId.getInstance().getToken(this.appsflyerSenderId, "FCM");
                if (token != null) {
                    this.appsFlyerLib.a(this.application.getBaseContext(), token);
                }
            } catch (IOException e) {
                b_2.a(e);
            }
        }
    }
}
