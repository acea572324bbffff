/*
 * Checks whether a permission appears in the app's own manifest by scanning the requested
 * permissions in its package info.
 */
package com.oblera.domain.messaging.ui.actions;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Tells whether the app declares a permission in its manifest, so it is worth asking for it.
 */
public class PermissionChecker {

    public static PermissionChecker create() {
        return new PermissionChecker();
    }

    public boolean execute(Context context, String permission) {
        try {
            // GET_PERMISSIONS is needed, or requestedPermissions is not filled; it is null when
            // the manifest declares no permissions.
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String requested : info.requestedPermissions) {
                    // The match is exact and case-sensitive, and a null permission never matches.
                    if (requested.equals(permission)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return false;
    }
}
