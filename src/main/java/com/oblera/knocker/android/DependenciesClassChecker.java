/*
 * Checks by reflection whether a tracker class with a fixed name is on the classpath and
 * implements or extends KnockerEventTracker; a missing class is logged and reported as false.
 */
package com.oblera.knocker.android;

import android.util.Log;

import com.oblera.knocker.android.tracking.KnockerEventTracker;

public class DependenciesClassChecker {
    public static final String TAG = DependenciesClassChecker.class.getSimpleName();

    public static final String TRACKING_PACKAGE = "com.oblera.knocker.android";
    public static final String TRACKING_CLASSPATH = TRACKING_PACKAGE + ".SPTKnockerEventTracker";

    public static boolean isSPTKnockerEventTrackerPresent(){

        try {
            // Class.forName also initializes the class when it is found.
            Class<?> sptTrackingClass = Class.forName(TRACKING_CLASSPATH);
            return sptTrackingClass != null && KnockerEventTracker.class.isAssignableFrom(sptTrackingClass);
        } catch (ClassNotFoundException e) {
            Log.i(TAG, "SPTKnockerEventTracker not found in the classpath");
            return false;
        }
    }
}
