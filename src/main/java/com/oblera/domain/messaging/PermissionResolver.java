package com.oblera.domain.messaging;

import android.content.Context;

/**
 * Answers whether Android runtime permissions are granted, with the application context or a
 * given one.
 */
public interface PermissionResolver {

    boolean isPermissionGranted(String permission);

    boolean isPermissionGranted(String permission, Context context);

    boolean arePermissionsGranted(String[] permissions);

    boolean arePermissionsGranted(String[] permissions, Context context);
}
