/*
 * Immutable pair of JWE and device id; Gson serializes its fields by name into the config request,
 * so renaming jwe or deviceId changes the body sent.
 */
package com.oblera.android.houstonsdk.model;

public class UserInfo {
    final String jwe;
    final String deviceId;

    public UserInfo(String jwe, String deviceId) {
        this.jwe = jwe;
        this.deviceId = deviceId;
    }

    /**
     *
     * @return jwe
     */
    public String getJwe() {
        return jwe;
    }

    /**
     *
     * @return device id
     */
    public String getDeviceId() {
        return deviceId;
    }
}
