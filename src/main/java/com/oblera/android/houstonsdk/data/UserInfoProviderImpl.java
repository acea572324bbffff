/*
 * Pairs a device id fixed at construction with a JWE read from the provider on each getUserInfo
 * call, so every returned UserInfo carries the JWE current at that moment.
 */
package com.oblera.android.houstonsdk.data;

import com.oblera.android.houstonsdk.model.UserInfo;

/**
 * Provides UserInfo
 */
public class UserInfoProviderImpl implements UserInfoProvider {
    private final JWEProvider jweProvider;
    private final String deviceId;

    UserInfoProviderImpl(String deviceId, JWEProvider jweProvider) {
        this.jweProvider = jweProvider;
        this.deviceId = deviceId;
    }

    @Override
    public UserInfo getUserInfo() {
        return new UserInfo(jweProvider.getJwe(), deviceId);
    }
}
