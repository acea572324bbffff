package com.oblera.android.houstonsdk.data;

import android.app.Application;
import android.provider.Settings;

import o.v.c.i_2;

public final class AndroidDeviceIdProvider implements DeviceIdProvider {

	public final Application application;

	public AndroidDeviceIdProvider(Application application) {
		if (application == null) {
			i_2.a("application");
			throw null;
		}
		this.application = application;
	}

	@Override
	public String getDeviceId() {
		// Reads the platform ANDROID_ID secure setting through the application's content resolver
		// on every call; nothing is cached.
		String deviceId = Settings.Secure.getString(this.application.getContentResolver(), "android_id");
		i_2.a((Object) deviceId, "Settings.Secure.getStrin…ttings.Secure.ANDROID_ID)");
		return deviceId;
	}
}
