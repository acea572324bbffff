/*
 * Runs RocketMapFragment.enableMyLocation only when both coarse and fine location are held;
 * otherwise it requests them and sends the answer to the fragment's grant or denial handlers.
 */
package com.oblera.android.rocket.map;

import permissions.dispatcher.PermissionUtils;

final class RocketMapFragmentPermissionsDispatcher {
  private static final int REQUEST_ENABLEMYLOCATION = 6;
  private static final String[] PERMISSION_ENABLEMYLOCATION = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  private RocketMapFragmentPermissionsDispatcher() {
  }

  /**
   * Calls back at once when both permissions are already granted; otherwise the answer arrives
   * later through the fragment's onRequestPermissionsResult.
   */
  static void enableMyLocationWithPermissionCheck(RocketMapFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ENABLEMYLOCATION)) {
      target.enableMyLocation();
    } else {
      target.requestPermissions(PERMISSION_ENABLEMYLOCATION, REQUEST_ENABLEMYLOCATION);
    }
  }

  /**
   * Results for other request codes are ignored.
   */
  static void onRequestPermissionsResult(RocketMapFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ENABLEMYLOCATION:
        // Both denial branches show the fallback location button. Only the branch where
        // PermissionUtils.shouldShowRequestPermissionRationale(target, ...) is false may offer the
        // settings dialog.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.enableMyLocation();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ENABLEMYLOCATION)) {
            target.onPermissionDeniedForeverLocation();
          } else {
            target.onPermissionDeniedLocation();
          }
        }
        break;
      default:
        break;
    }
  }
}
