/*
 * Guards two CameraRollFragment actions with runtime permissions. Opening the camera needs CAMERA,
 * and showing the camera roll needs both storage permissions. Each WithPermissionCheck method runs
 * the action at once when every permission in its group is already held; otherwise it has the
 * fragment request that group under code 0 or 1. The fragment must pass its permission result to
 * onRequestPermissionsResult, which maps the code back to the action or to a denial callback.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import permissions.dispatcher.PermissionUtils;

public final class CameraRollFragmentPermissionsDispatcher {
   public static final int REQUEST_ONCAMERABTNCLICK = 0;
   public static final int REQUEST_SHOWCAMERAROLL = 1;
   public static final String[] PERMISSION_ONCAMERABTNCLICK = new String[]{"android.permission.CAMERA"};
   public static final String[] PERMISSION_SHOWCAMERAROLL = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

   public static final void onCameraBtnClickWithPermissionCheck(CameraRollFragment fragment) {
      FragmentActivity activity = fragment.requireActivity();
      String[] permissions = PERMISSION_ONCAMERABTNCLICK;
      if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
         fragment.onCameraBtnClick();
      } else {
         // The literal 0 equals REQUEST_ONCAMERABTNCLICK, and case 0 of onRequestPermissionsResult
         // relies on that match.
         fragment.requestPermissions(PERMISSION_ONCAMERABTNCLICK, 0);
      }

   }

   public static final void onRequestPermissionsResult(CameraRollFragment fragment, int requestCode, int[] grantResults) {
      String[] permissions;
      // Codes other than 0 and 1 match no case, so results of unrelated requests produce no
      // callback.
      switch(requestCode) {
      case 0:
         // Runs the action only when the grant results report every requested permission as
         // granted.
         if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
            fragment.onCameraBtnClick();
         } else {
            permissions = PERMISSION_ONCAMERABTNCLICK;
            // No rationale to show means the user chose "never ask again"
            if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, Arrays.copyOf(permissions, permissions.length))) {
               // A rationale is still allowed, so this denial can be explained and the request
               // made again later.
               fragment.onCameraPermissionDenied();
            } else {
               fragment.onCameraPermissionDeniedForever();
            }
         }
         break;
      case 1:
         if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
            fragment.showCameraRoll();
         } else {
            permissions = PERMISSION_SHOWCAMERAROLL;
            // Both storage permissions share one result, so denying either one counts as a denial
            // for the whole group.
            if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, Arrays.copyOf(permissions, permissions.length))) {
               fragment.onPermissionDeniedReadWrite();
            } else {
               fragment.onPermissionDeniedForeverFiles();
            }
         }
         break;
      }

   }

   public static final void showCameraRollWithPermissionCheck(CameraRollFragment fragment) {
      FragmentActivity activity = fragment.requireActivity();
      String[] permissions = PERMISSION_SHOWCAMERAROLL;
      if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
         fragment.showCameraRoll();
      } else {
         fragment.requestPermissions(PERMISSION_SHOWCAMERAROLL, 1);
      }

   }
}
