/*
 * Shows a styled error dialog for signup screens from an inflated warning layout, filling in its
 * title and an optional description.
 */
package com.oblera.android.rocket.features.signup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.oblera.android.rocket.R;

class SignupUtils {

  private SignupUtils() {
  }

  static void showDialogError(Activity activity, String title) {
    showDialogError(activity, title, null);
  }

  @SuppressLint("InflateParams")
  static void showDialogError(Activity activity, String title, String description) {
    // When the activity is null, as getActivity returns for a detached fragment, the call does
    // nothing.
    if (activity == null) return;

    AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
    View mView = activity.getLayoutInflater().inflate(R.layout.dialog_northstar_warning, null);
    mBuilder.setView(mView);

    // Null or empty text leaves the layout's own text in place. The same check applies to the
    // description below.
    if (title != null && !title.isEmpty()) {
      final TextView dialogTitle = mView.findViewById(R.id.dialog_title);
      dialogTitle.setText(title);
    }

    if (description != null && !description.isEmpty()) {
      final TextView dialogDesc = mView.findViewById(R.id.dialog_desc);
      dialogDesc.setText(description);
    }

    Button button = mView.findViewById(R.id.button_dismiss_dialog);
    // show() builds, displays and returns the dialog, so the dismiss listener can be attached only
    // afterwards, capturing that instance.
    AlertDialog dialog = mBuilder.show();
    button.setOnClickListener(view -> dialog.dismiss());
  }

}
