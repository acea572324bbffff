/*
 * Text field kept to single-line content: filterContent turns line breaks into spaces, and the
 * constructor sets the inner EditText's minimum line count.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.ui;

import android.content.Context;
import android.widget.EditText;

import com.oblera.android.rocket.features.stepbysteppostlisting.FieldDefinition;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;

public class SingleLineEditTextField extends EditTextField {

  public static final int MINIMUM_NUMBER_OF_LINES = 1;
  /**
   * Each \n or \r is replaced on its own, so "a\r\nb" becomes "a  b" with two spaces.
   */
  public static final String NEW_LINE_SYMBOL = "[\\n\\r]";

  public SingleLineEditTextField(Context context, FieldDefinition fieldDefinition,
      StepByStepPostListingEventTracker tracker) {
    super(context, fieldDefinition, tracker);

    // textInputField is inherited and must already hold its EditText when super returns.
    setHeight(textInputField.getEditText());
  }

  @Override public String filterContent(String inputString) {
    return inputString.replaceAll(NEW_LINE_SYMBOL, " ");
  }

  private void setHeight(EditText editText) {
    editText.setMinLines(MINIMUM_NUMBER_OF_LINES);
  }
}
