/*
 * Reacts to Firebase instance-ID token refreshes by telling NotificationsManager about the change
 * and sending the current token to AppsFlyer as the uninstall token.
 */
package com.oblera.android.rocket.notifications;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.oblera.android.rocket.RocketApplication;

public class NotificationIdService extends FirebaseInstanceIdService {

    NotificationsManager mNotificationsManager;

    @Override
    public void onCreate() {
        // Dependencies are injected during onCreate, so mNotificationsManager is set before
        // onTokenRefresh uses it.
        super.onCreate();
        ((RocketApplication) getApplication()).getComponent().inject(this);
    }

    @Override
    public void onTokenRefresh() {
        mNotificationsManager.updateFCMToken();
        updateUninstallToken();
    }

    private void updateUninstallToken() {
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        if (instance != null) {
            AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), instance.getToken());
        }
    }
}
