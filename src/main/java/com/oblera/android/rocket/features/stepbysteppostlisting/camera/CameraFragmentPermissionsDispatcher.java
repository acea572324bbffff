/*
 * Wraps two CameraFragment actions in runtime permission checks. Each WithPermissionCheck method
 * runs its action at once if every listed permission is held; otherwise it requests them under its
 * own request code. onRequestPermissionsResult uses that code either to run the same action or, on
 * denial, to call one of two fragment handlers, depending on whether the system would still show a
 * rationale.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import permissions.dispatcher.PermissionUtils;

final class CameraFragmentPermissionsDispatcher {

  private static final String[] PERMISSION_UPDATECAMERAROLLPREVIEWIMAGE = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  /**
   * Request codes must differ so that results can be told apart. A code not listed here is
   * ignored.
   */
  private static final int REQUEST_UPDATECAMERAROLLPREVIEWIMAGE = 1;

  private static final String[] PERMISSION_STARTCAMERAVIEW = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_STARTCAMERAVIEW = 0;

  private CameraFragmentPermissionsDispatcher() {
  }

  static void updateCameraRollPreviewImageWithPermissionCheck(CameraFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_UPDATECAMERAROLLPREVIEWIMAGE)) {
      target.updateCameraRollPreviewImage();
    } else {
      target.requestPermissions(PERMISSION_UPDATECAMERAROLLPREVIEWIMAGE, REQUEST_UPDATECAMERAROLLPREVIEWIMAGE);
    }
  }

  static void startCameraViewWithPermissionCheck(CameraFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTCAMERAVIEW)) {
      target.startCameraView();
    } else {
      target.requestPermissions(PERMISSION_STARTCAMERAVIEW, REQUEST_STARTCAMERAVIEW);
    }
  }

  static void onRequestPermissionsResult(CameraFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_UPDATECAMERAROLLPREVIEWIMAGE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.updateCameraRollPreviewImage();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_UPDATECAMERAROLLPREVIEWIMAGE)) {
        target.onPermissionDeniedForeverFiles();
      } else {
        target.onPermissionDeniedReadWrite();
      }
      break;
      case REQUEST_STARTCAMERAVIEW:
      // Every entry must be granted. With CAMERA granted but WRITE_EXTERNAL_STORAGE denied, the
      // request counts as denied.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startCameraView();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCAMERAVIEW)) {
        target.onCameraPermissionDeniedForever();
      } else {
        target.onCameraPermissionDenied();
      }
      break;
      default:
      break;
    }
  }
}
