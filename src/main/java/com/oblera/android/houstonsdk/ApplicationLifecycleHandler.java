/*
 * Turns the started-activity count's rise from zero to one into an SDK resume, and its fall back
 * to zero into a pause. Counting runs only between register and unregister; register calls
 * unregister first, so registering again swaps the SDK and zeroes the count rather than adding a
 * second set of callbacks.
 */
package com.oblera.android.houstonsdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resumes the SDK's refreshing when the application comes to the foreground (its first activity
 * starts) and pauses it when the application goes to the background (its last activity stops).
 */
public final class ApplicationLifecycleHandler implements Application.ActivityLifecycleCallbacks {
	public final Application application;
	public HoustonSDK houstonSDK;
	/**
	 * Activities already started when register runs are not counted.
	 */
	public int startedActivities;

	public ApplicationLifecycleHandler(Application application) {
		Intrinsics.checkParameterIsNotNull(application, "application");

		this.application = application;
	}

	public final void register(HoustonSDK houstonSDK) {
		Intrinsics.checkParameterIsNotNull(houstonSDK, "houstonSDK");

		unregister();
		this.houstonSDK = houstonSDK;
		application.registerActivityLifecycleCallbacks(this);
	}

	public final void unregister() {
		application.unregisterActivityLifecycleCallbacks(this);
		houstonSDK = null;
		startedActivities = 0;
	}

	@Override
	public void onActivityStarted(Activity activity) {
		startedActivities++;
		HoustonSDK sdk = houstonSDK;
		if (startedActivities == 1 && sdk != null) {
			sdk.resume$sdk_release();
		}
	}

	@Override
	public void onActivityStopped(Activity activity) {
		// A stop for such an activity finds the count at zero; the guard keeps it there, and the
		// check below then pauses again.
		if (startedActivities > 0) {
			startedActivities--;
		}
		HoustonSDK sdk = houstonSDK;
		if (startedActivities == 0 && sdk != null) {
			sdk.pause$sdk_release();
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
