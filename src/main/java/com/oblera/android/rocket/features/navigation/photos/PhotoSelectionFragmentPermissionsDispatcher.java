/*
 * Wraps the fragment's camera and gallery actions in Android runtime permission checks. Each
 * WithPermissionCheck method runs the action at once when every listed permission is held, and
 * otherwise requests them under its own request code. The fragment forwards the system's answer to
 * onRequestPermissionsResult, which matches the code and either runs the action or reports a
 * denial. A denial counts as permanent when the system will no longer show a rationale, and as
 * one-time otherwise.
 */
package com.oblera.android.rocket.features.navigation.photos;

import permissions.dispatcher.PermissionUtils;

final class PhotoSelectionFragmentPermissionsDispatcher {
  /**
   * The two request codes must differ, since the callback can tell the camera and gallery flows
   * apart only by this number.
   */
  private static final int REQUEST_SHOWCAMERAINTENT = 3;

  private static final int REQUEST_SHOWCAMERAROLL = 4;

  private static final String[] PERMISSION_SHOWCAMERAINTENT = new String[] {"android.permission.CAMERA"};

  /**
   * Both storage permissions must be granted before the gallery opens.
   */
  private static final String[] PERMISSION_SHOWCAMERAROLL = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private PhotoSelectionFragmentPermissionsDispatcher() {
  }

  static void showCameraIntentWithPermissionCheck(PhotoSelectionFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWCAMERAINTENT)) {
      target.showCameraIntent();
    } else {
      target.requestPermissions(PERMISSION_SHOWCAMERAINTENT, REQUEST_SHOWCAMERAINTENT);
    }
  }

  static void showCameraRollWithPermissionCheck(PhotoSelectionFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWCAMERAROLL)) {
      target.showCameraRoll();
    } else {
      target.requestPermissions(PERMISSION_SHOWCAMERAROLL, REQUEST_SHOWCAMERAROLL);
    }
  }

  static void onRequestPermissionsResult(PhotoSelectionFragment target, int requestCode,
      int[] grantResults) {
    // Request codes that are not listed here are ignored.
    switch (requestCode) {
      case REQUEST_SHOWCAMERAINTENT:
      // verifyPermissions passes only when every entry in grantResults is granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showCameraIntent();
      } else {
        // A denial with no rationale to show means the user asked not to be prompted again, so the
        // permanent-denial message is used.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERAINTENT)) {
          target.onPermissionDeniedForeverCamera();
        } else {
          target.onPermissionDeniedCamera();
        }
      }
      break;
      case REQUEST_SHOWCAMERAROLL:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showCameraRoll();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERAROLL)) {
          target.onPermissionDeniedForeverFiles();
        } else {
          target.onPermissionDeniedReadWrite();
        }
      }
      break;
      default:
      break;
    }
  }
}
