/*
 * A radio button that clears its indicator drawable, so only its text and background show.
 * DeleteAdSurveyDialog reads its text as the delete reason.
 */
package com.oblera.android.rocket.features.details;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class OptionRadioButton extends AppCompatRadioButton {
  public OptionRadioButton(Context context) {
    super(context);
  }

  public OptionRadioButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public OptionRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // This runs on every attach, so it also clears any indicator set after construction.
    setButtonDrawable(null);
  }
}
