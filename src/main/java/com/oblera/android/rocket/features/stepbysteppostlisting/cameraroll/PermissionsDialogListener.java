/*
 * Lets a parent fragment learn which permission type a closing permissions dialog was shown for.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll;

public interface PermissionsDialogListener {
    void onPermissionsRequestPerformed(int permission);
}
