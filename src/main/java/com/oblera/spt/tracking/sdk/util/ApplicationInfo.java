package com.oblera.spt.tracking.sdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.oblera.spt.tracking.sdk.log.SPTLog;

import java.net.URLEncoder;

/**
 * Provides static utility methods for extracting information from the running application
 */
public class ApplicationInfo {

    /**
     * This cache is filled once per process by getQualifiedAppName. Later calls ignore the context
     * they are given.
     */
    private static String fullyQualifiedAppName;

    // URN parts used to build the client identifier.
    public static final String URN_MAIN_ORG = "oblera";
    public static final String URN_PREFIX = "sdrn";
    public static final String URN_SEPP = ":";

    /**
     * Worked example: URN_ROOT is "sdrn:oblera" and URN_OBLERA_CLIENT is
     * "sdrn:oblera:client".
     */
    public static final String URN_ROOT = URN_PREFIX + URN_SEPP + URN_MAIN_ORG;
    public static final String URN_OBLERA_CLIENT = URN_ROOT + URN_SEPP + "client";
    public static final String APP_NAME_NOT_FOUND = "noname";
    public static final int VERSION_CODE_NOT_FOUND = -1;

    private static final String TAG = ApplicationInfo.class.getSimpleName();

    /**
     * Get application name
     *
     * @param context the Android context
     * @return the app name
     */
    public static String getAppName(final Context context) {
        final PackageManager packageManager = context.getPackageManager();

        String appName = APP_NAME_NOT_FOUND;
        try {
            final android.content.pm.ApplicationInfo applicationInfo =
                packageManager.getApplicationInfo(context.getApplicationInfo().packageName, 0);
            if (applicationInfo != null) {
                final CharSequence nameCharSeq = packageManager.getApplicationLabel(applicationInfo);
                appName = nameCharSeq.toString();
            }
        } catch (final PackageManager.NameNotFoundException e) {
            // continue with the app name set to "noname"
            SPTLog.d(TAG, "Found no name for package..");
        }
        return appName;
    }


    /**
     * Get the application version
     *
     * @param context the Android context
     * @return the version code, or -1 if no version found
     */
    public static String getAppVersion(final Context context) {
        final String packageName = context.getPackageName();
        int versionCode = VERSION_CODE_NOT_FOUND;
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            versionCode = info.versionCode;
        } catch (final PackageManager.NameNotFoundException nnfe) {
            // continue with the default -1 as version code
            SPTLog.d(TAG, "Failed to extract version " + nnfe.getMessage());
        }
        // The version code is returned as text. When the package is not found, the result is "-1".
        return String.valueOf(versionCode);
    }

    /**
     * The application name with version is used for identifying the client, e.g. by the CIS
     * backend. The identifier that this method returns includes:
     * <ul>
     * <li>unique application id (package name),</li>
     * <li>application version,</li>
     * <li>application name,</li>
     * </ul>
     *
     * @param context the Android context
     * @return a composite of (id, version, name)
     */
    public static String getAppIdVersionName(final Context context) {
        final String appId = context.getPackageName();
        final String version = getAppVersion(context);
        // URLEncoder turns spaces into "+" and ":" into "%3A". The app name therefore cannot add
        // extra separators; for example, "My App: Pro" becomes "My+App%3A+Pro".
        final String appName = URLEncoder.encode(getAppName(context));
        // Example result: "com.example.app:42:My+App". This has no sdrn prefix, unlike the
        // qualified name below.
        final String appIdVersionIdentifier = appId + URN_SEPP + version + URN_SEPP + appName;
        return appIdVersionIdentifier;
    }


    /**
     * Uses {@link #getAppName(Context)} and {@link #getAppVersion(Context)}
     * to construct a fully qualified app name
     *
     * @param context the Android context
     * @return the application (id, version, name)
     */
    @Deprecated
    public static String getQualifiedAppName(final Context context) {
        // Whichever caller arrives first fixes the value. The check is not synchronized, so two
        // threads may both compute it, though they produce the same text.
        if (fullyQualifiedAppName == null) { // lazy init
            fullyQualifiedAppName = parseFullyQualifiedAppName(context);
        }
        return fullyQualifiedAppName;
    }


    /**
     * Get the fully qualified app name from the app context
     *
     * @param context the Android context
     * @return a composite of (id, version, name)
     */
    private static String parseFullyQualifiedAppName(final Context context) {
        final String id = context.getPackageName();
        final String version = getAppVersion(context);
        final String appName = URLEncoder.encode(getAppName(context));
        // Example result: "sdrn:oblera:client:com.example.app:42:My+App". Package names contain
        // dots but no colons, so the parts stay separable.
        final String qualifiedAppName = URN_OBLERA_CLIENT
            + URN_SEPP
            + id
            + URN_SEPP
            + version
            + URN_SEPP
            + appName;
        return qualifiedAppName;
    }

}
