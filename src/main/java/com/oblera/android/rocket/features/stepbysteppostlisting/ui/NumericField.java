package com.oblera.android.rocket.features.stepbysteppostlisting.ui;

import android.content.Context;
import android.text.InputType;

import com.oblera.android.rocket.features.stepbysteppostlisting.FieldDefinition;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;

/**
 * Single-line text field that takes a number; the value is the typed text, sent as a numeric
 * attribute.
 */
public class NumericField extends SingleLineEditTextField {

  public NumericField(Context context, FieldDefinition fieldDefinition,
      StepByStepPostListingEventTracker tracker) {
    super(context, fieldDefinition, tracker);

    if (textInputField.getEditText() != null) {
      textInputField.getEditText()
          .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }
  }
}
