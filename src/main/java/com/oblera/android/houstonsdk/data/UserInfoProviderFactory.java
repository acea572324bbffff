/*
 * Builds the default user info provider from the device's Settings.Secure ANDROID_ID and the given
 * JWE provider; the lint suppression covers reading that hardware identifier.
 */
package com.oblera.android.houstonsdk.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

public class UserInfoProviderFactory {

    @SuppressLint("HardwareIds")
    public static UserInfoProviderImpl createDefault(Context context, JWEProvider jweProvider) {
        return new UserInfoProviderImpl(
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID),
                jweProvider);
    }
}
