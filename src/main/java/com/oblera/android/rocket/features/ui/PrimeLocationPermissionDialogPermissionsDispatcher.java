/*
 * Sends the dialog's enable action through a check for both location permissions and maps the
 * permission result to one of the dialog's three outcome methods. Request code 3 links the request
 * to its result, and other codes are ignored.
 */
package com.oblera.android.rocket.features.ui;

import permissions.dispatcher.PermissionUtils;

public final class PrimeLocationPermissionDialogPermissionsDispatcher {
  public static final int REQUEST_SYSTEMENABLELOCATION = 3;

  public static final String[] PERMISSION_SYSTEMENABLELOCATION = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  public static void systemEnableLocationWithPermissionCheck(PrimeLocationPermissionDialog target) {
    // If both permissions are already held, this goes straight to success with no system prompt.
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SYSTEMENABLELOCATION)) {
      target.systemEnableLocation();
    } else {
      target.requestPermissions(PERMISSION_SYSTEMENABLELOCATION, REQUEST_SYSTEMENABLELOCATION);
    }
  }

  public static void onRequestPermissionsResult(PrimeLocationPermissionDialog target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SYSTEMENABLELOCATION:
      // Any denied entry in grantResults sends the flow to one of the two decline paths.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.systemEnableLocation();
      } else {
        // A denial with no rationale to show is treated as permanent and handled by the toast
        // path.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SYSTEMENABLELOCATION)) {
          target.systemEnableLocationDeclinedForever();
        } else {
          target.systemEnableLocationDeclined();
        }
      }
      break;
      default:
      break;
    }
  }
}
