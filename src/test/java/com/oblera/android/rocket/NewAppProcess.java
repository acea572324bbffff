package com.oblera.android.rocket;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.knocker.android.ForegroundCheck;
import java.lang.reflect.Field;
import keystore.AndroidKeyStoreProvider;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host's part that Robolectric leaves out, before each test's app starts as a new process would:
 * Android installs its keystore provider in every app process (the stand-in of stubs/keystore here),
 * and a new process sets up the sign-in SDK's client, the push SDK's foreground watch and the messaging
 * SDK's shared unread-count poll and notification handlers afresh (Robolectric keeps one JVM for all
 * tests, so the SDKs' singletons from an earlier test are dropped).
 */
public final class NewAppProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AndroidKeyStoreProvider.install();
        ForegroundCheck.instance = new ForegroundCheck();
        MessagingUIObjectLocator.memCountUnreadMessages = null;
        MessagingUIObjectLocator.notificationHandlerPool = null;
        try {
            Field singleton = AWSMobileClient.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
