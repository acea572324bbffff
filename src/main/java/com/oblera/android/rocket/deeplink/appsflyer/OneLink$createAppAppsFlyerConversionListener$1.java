/*
 * Conversion listener bound to an Application. After the base class logs the install data, it
 * starts the deferred deep link activity, but only when the data marks a first launch and carries
 * the af_dp key.
 */
package com.oblera.android.rocket.deeplink.appsflyer;

import android.app.Application;

import kotlin.collections.MapsKt;

import java.net.URISyntaxException;
import java.util.Map;

public final class OneLink$createAppAppsFlyerConversionListener$1 extends OneLink.AFConversionListener {
    final Application $application;

    OneLink$createAppAppsFlyerConversionListener$1(Application application) {
        this.$application = application;
    }

    /**
     * On the first launch, opens the activity described by the deep link path of the conversion data
     */
    @Override
    public void onInstallConversionDataLoaded(Map<String, String> map) throws URISyntaxException {
        // The super call logs every attribute first, so the data is logged even when no activity
        // is started.
        super.onInstallConversionDataLoaded(map);
        if (map != null && MapsKt.toMap(map) != null) {
            if (OneLink.INSTANCE.isFirstLaunch(map)) {
                if (OneLink.containsDeepLinkPath(map)) {
                    OneLink.INSTANCE.startActivityFromDeferredDeepLink($application, map);
                }
            }
        }
    }
}
