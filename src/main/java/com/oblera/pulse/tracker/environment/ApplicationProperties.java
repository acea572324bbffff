/*
 * Resolves the app's id, version code and label, using the constructor arguments where given and
 * otherwise reading them from the Android package manager, then joins them into a signature. Each
 * fallback lookup returns "noname" (or -1 for the version code) when the manager, application info
 * or package info is missing or throws, so construction does not fail on those lookups. All fields
 * are final and set once in the constructor.
 */
package com.oblera.pulse.tracker.environment;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.oblera.pulse.tracker.internal.utils.ContextUtils;
import com.oblera.pulse.tracker.internal.utils.ObleraUtils;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import java.net.URLEncoder;

/**
 * It is possible to override the default application properties, like:
 * <ul>
 * <li>identifier
 * <li>version code
 * <li>label
 * </ul>
 */

public class ApplicationProperties {

    public static final String NO_NAME = "noname";

    public final String label;
    public final String id;
    public final int versionCode;
    public final String signature;
    public final String sdrnSignature;

    public ApplicationProperties(final Context context,
                                 final String appSignaturePrefix,
                                 final String applicationId,
                                 final Integer applicationVersionCode,
                                 final String applicationLabel) {
        // An empty id argument falls back to the package name.
        id = (TextUtils.isEmpty(applicationId)) ? getDefaultApplicationId(context) : applicationId;
        // Only null triggers the fallback, so an explicit 0 or negative version code is kept as
        // given.
        versionCode = (applicationVersionCode != null) ? applicationVersionCode : getDefaultApplicationVersionCode(context);
        label = (TextUtils.isEmpty(applicationLabel)) ? getDefaultApplicationLabel(context) : applicationLabel;
        // The label is URL-encoded so its spaces and symbols cannot clash with the colon
        // separators; for example, id "app.id", version 12 and label "My App" give
        // "app.id:12:My+App".
        signature = id + ":" + versionCode + ":" + urlEncode(label);
        // Must come after the signature is built, since it is derived from it together with the
        // caller's prefix.
        sdrnSignature = ObleraUtils.formatApplicationSignature(appSignaturePrefix, signature);
    }

    public String getId() {
        return id;
    }

    /**
     * Returned as text, so a missing version code appears as "-1".
     */
    public String getVersionCode() {
        return Integer.toString(versionCode);
    }

    public String getLabel() {
        return label;
    }

    public String getSignature() {
        return signature;
    }

    public String getSdrnSignature() {
        return sdrnSignature;
    }

    public static String getDefaultApplicationId(Context context) {
        String id = ContextUtils.getPackageName(context);
        return (TextUtils.isEmpty(id)) ? NO_NAME : id;
    }

    public static String getDefaultApplicationLabel(Context context) {
        PackageManager pm = ContextUtils.getPackageManager(context);
        ApplicationInfo ai = ContextUtils.getApplicationInfo(context);
        if (pm == null || ai == null) {
            return NO_NAME;
        }
        try {
            CharSequence name = pm.getApplicationLabel(ai);
            // Any exception here, including a null label, is caught below and yields "noname"; a
            // found label is trimmed.
            return name.toString().trim();
        } catch (Exception exception) {
            return NO_NAME;
        }
    }

    public static int getDefaultApplicationVersionCode(Context context) {
        PackageInfo pi = getPackageInfo(context);
        // -1 marks that package info could not be read.
        return (pi != null) ? pi.versionCode : -1;
    }

    public static PackageInfo getPackageInfo(Context context) {
        PackageManager pm = ContextUtils.getPackageManager(context);
        String pn = ContextUtils.getPackageName(context);
        if (pm == null || pn == null) {
            return null;
        }
        try {
            // Flags 0 request only the basic package info, which is enough for the version code.
            return pm.getPackageInfo(pn, 0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * If encoding throws, for example on null text, the result is "noname" rather than the input.
     */
    public static String urlEncode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception exception) {
            return NO_NAME;
        }
    }
}
