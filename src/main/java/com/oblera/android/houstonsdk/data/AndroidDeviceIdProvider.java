/*
 * Supplies a device identifier by reading the Android ID from the secure settings, through the
 * content resolver of the application passed in.
 */
package com.oblera.android.houstonsdk.data;

import android.app.Application;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidDeviceIdProvider implements DeviceIdProvider {

	public final Application application;

	public AndroidDeviceIdProvider(Application application) {
		// A null application fails here through Kotlin's parameter check instead of later inside
		// getDeviceId.
		if (application == null) {
			Intrinsics.checkParameterIsNotNull(null, "application");
			throw null;
		}
		this.application = application;
	}

	@Override
	public String getDeviceId() {
		String deviceId = Settings.Secure.getString(this.application.getContentResolver(), "android_id");
		Intrinsics.checkExpressionValueIsNotNull(deviceId, "Settings.Secure.getStrin…ttings.Secure.ANDROID_ID)");
		return deviceId;
	}
}
