/*
 * Colors a Snackbar by status and then shows it. Each show method paints the snackbar's view with
 * a status color, turns its message text white, shows it, and returns the same snackbar so that
 * calls can be chained.
 */
package com.oblera.android.rocket.northstarui;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class SnackbarExtensionsKt {
  public static final void setupBackgroundColor(View view, int colorRes) {
    view.setBackgroundColor(
        ContextCompat.getColor(view.getContext(), colorRes));
  }

  public static final void setupWhiteMessageColor(View view) {
    // Expects the view to contain the snackbar_text view from the Material snackbar layout; the
    // text view is looked up again on each call.
    TextView messageView = (TextView) view.findViewById(com.oblera.android.rocket.northstarui.R.id.snackbar_text);
    int whiteColor = ContextCompat.getColor(view.getContext(), R.color.northstarWhite);

    messageView.setTextColor(whiteColor);
  }

  /**
   * The two steps touch different views, the container and its message text, so their order does
   * not change the result.
   */
  public static final void colorize(View view, int bgColorId) {
    setupBackgroundColor(view, bgColorId);
    setupWhiteMessageColor(view);
  }

  public static final Snackbar showSuccess(Snackbar snackbar) {
    // A null snackbar throws before any view is touched or shown.
    if (snackbar == null) {
      Intrinsics.checkParameterIsNotNull(null, "$this$showSuccess");
      throw null;
    } else {
      // The valid status color marks success. Warnings use the alert color and errors use the
      // error color, each following the same steps.
      colorize(snackbar.getView(), R.color.northstarStatusValid);
      snackbar.show();
      return snackbar;
    }
  }

  public static final Snackbar showWarning(Snackbar snackbar) {
    if (snackbar == null) {
      Intrinsics.checkParameterIsNotNull(null, "$this$showWarning");
      throw null;
    } else {
      colorize(snackbar.getView(), R.color.northstarStatusAlert);
      snackbar.show();
      return snackbar;
    }
  }

  public static final Snackbar showError(Snackbar snackbar) {
    if (snackbar == null) {
      Intrinsics.checkParameterIsNotNull(null, "$this$showError");
      throw null;
    } else {
      colorize(snackbar.getView(), R.color.northstarStatusError);
      snackbar.show();
      return snackbar;
    }
  }
}
