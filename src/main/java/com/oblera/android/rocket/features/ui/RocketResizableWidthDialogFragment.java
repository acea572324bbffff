package com.oblera.android.rocket.features.ui;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog whose width is a share of the screen width: getDialogWidth() gives the share, 1 for the
 * full width. The width is applied each time the dialog starts, so it follows rotations.
 */
public abstract class RocketResizableWidthDialogFragment extends DialogFragment {

  public abstract double getDialogWidth();

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null && dialog.getWindow() != null) {
      Window window = dialog.getWindow();
      DisplayMetrics metrics = getResources().getDisplayMetrics();
      int width = (int) (metrics.widthPixels * getDialogWidth());
      window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }
}
