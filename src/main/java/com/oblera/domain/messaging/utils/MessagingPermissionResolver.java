/*
 * Checks Android runtime permissions through ContextCompat, either against the application context
 * stored at construction or against a context passed per call. The two-argument single-permission
 * check does the real work. The array and context-free forms all lead to it.
 */
package com.oblera.domain.messaging.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.oblera.domain.messaging.PermissionResolver;

import kotlin.jvm.internal.Intrinsics;

public final class MessagingPermissionResolver implements PermissionResolver {

    public final Context applicationContext;

    public MessagingPermissionResolver(Context applicationContext) {
        if (applicationContext == null) {
            Intrinsics.checkParameterIsNotNull(applicationContext, "applicationContext");
        }

        this.applicationContext = applicationContext;
    }

    @Override
    public boolean arePermissionsGranted(String[] permissions,
                                         Context context) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
        }

        boolean isGranted = true;
        // A null or empty array counts as granted. Otherwise the loop stops at the first denied
        // permission, so for a list whose second entry is denied, the third entry is never checked
        // and the result is false.
        if (permissions != null) {
            int count = permissions.length;

            for (int index = 0; index < count; ++index) {
                String permission = permissions[index];
                isGranted = isPermissionGranted(permission, context);
                if (!isGranted) {
                    break;
                }
            }
        }

        return isGranted;
    }

    @Override
    public boolean isPermissionGranted(String permission) {
        if (permission == null) {
            Intrinsics.checkParameterIsNotNull(permission, "permission");
        }
        return this.isPermissionGranted(permission, applicationContext);

    }

    @Override
    public boolean isPermissionGranted(String permission, Context context) {
        if (permission == null) {
            Intrinsics.checkParameterIsNotNull(permission, "permission");
        }

        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
        }

        // An empty permission name counts as granted without asking the system, and 0 is
        // PackageManager.PERMISSION_GRANTED.
        return permission.length() == 0 || ContextCompat.checkSelfPermission(context, permission) == 0;

    }

    @Override
    public boolean arePermissionsGranted(String[] permissions) {

        return this.arePermissionsGranted(permissions, applicationContext);
    }
}
