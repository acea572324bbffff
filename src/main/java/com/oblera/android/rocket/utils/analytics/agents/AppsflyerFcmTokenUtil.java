/*
 * Passes the device's Firebase Cloud Messaging token to AppsFlyer as its uninstall-tracking token.
 * The sender id is read once from resources at construction; it gates the feature and scopes the
 * token request. registerToken fetches the token on a new thread because the Firebase call blocks.
 */
package com.oblera.android.rocket.utils.analytics.agents;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.iid.FirebaseInstanceId;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.notifications.HasCloudMessaging;

import java.io.IOException;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class AppsflyerFcmTokenUtil implements HasCloudMessaging {
    public final AppsFlyerLib appsFlyerLib;
    public final String appsflyerSenderId;
    public final Context context;

    public AppsflyerFcmTokenUtil(Context context, AppsFlyerLib appsFlyerLib) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(appsFlyerLib, "appsFlyerLib");
        this.context = context;
        this.appsFlyerLib = appsFlyerLib;
        // Read once here, so a blank resource value turns cloud messaging off for the whole
        // lifetime of this instance.
        String senderId = this.context.getString(R.string.gcm_defaultSenderId);
        Intrinsics.checkExpressionValueIsNotNull(senderId, "context.getString(R.string.gcm_defaultSenderId)");
        this.appsflyerSenderId = senderId;
    }

    @Override
    public boolean isCloudMessagingEnabled() {
        // Blank means empty or whitespace-only.
        return !StringsKt.isBlank(this.appsflyerSenderId);
    }

    @Override
    public void registerToken() {
        if (isCloudMessagingEnabled()) {
            // Fetches the FCM token on a background thread and passes it to AppsFlyer
            final class RegisterTokenTask extends Lambda implements Function0 {
                RegisterTokenTask() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    try {
                        // Blocking request scoped to the sender id. A null token is skipped and an
                        // IOException is only logged, so in either case this call does not update
                        // AppsFlyer.
                        String token = FirebaseInstanceId.getInstance().getToken(appsflyerSenderId, "FCM");
                        if (token != null) {
                            appsFlyerLib.updateServerUninstallToken(context, token);
                        }
                    } catch (IOException e) {
                        Timber.d(e);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Starts a non-daemon thread immediately with the default name and priority (-1 leaves
            // the priority unset); each call to registerToken starts another thread.
            ThreadsKt.thread(true, false, null, null, -1, new RegisterTokenTask());
        }
    }
}
