/*
 * Contract for any source that returns a device identifier string.
 */
package com.oblera.android.houstonsdk.data;

public interface DeviceIdProvider {
	String getDeviceId();
}
