package com.oblera.android.rocket.features.signup;

import permissions.dispatcher.PermissionUtils;

final class SignupIdentityFragmentPermissionsDispatcher {
  /**
   * This code must match the case in onRequestPermissionsResult. Results carrying any other
   * request code are ignored.
   */
  private static final int REQUEST_ONPHONEOTPACCEPTED = 7;

  private static final String[] PERMISSION_ONPHONEOTPACCEPTED = new String[]{"android.permission.RECEIVE_SMS"};

  private SignupIdentityFragmentPermissionsDispatcher() {
  }

  /**
   * When the PermissionUtils.hasSelfPermissions check passes, onPhoneOTPAccepted runs at once.
   * Otherwise the answer arrives later through onRequestPermissionsResult under request code 7.
   */
  static void onPhoneOTPAcceptedWithPermissionCheck(SignupIdentityFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ONPHONEOTPACCEPTED)) {
      target.onPhoneOTPAccepted();
    } else {
      target.requestPermissions(PERMISSION_ONPHONEOTPACCEPTED, REQUEST_ONPHONEOTPACCEPTED);
    }
  }

  static void onRequestPermissionsResult(SignupIdentityFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ONPHONEOTPACCEPTED:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.onPhoneOTPAccepted();
        } else {
          // No rationale to show means the user chose "never ask again"
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONPHONEOTPACCEPTED)) {
            target.onPhoneOTPNeverAsk();
          } else {
            target.onPhoneOTPDenied();
          }
        }
        break;
      default:
        break;
    }
  }
}
