package com.oblera.android.rocket;

import keystore.AndroidKeyStoreProvider;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host's part that Robolectric leaves out: Android installs its keystore provider in every app
 * process before the app starts; this installs the stand-in of stubs/keystore at the same point.
 */
public final class DeviceKeyStore implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AndroidKeyStoreProvider.install();
    }
}
