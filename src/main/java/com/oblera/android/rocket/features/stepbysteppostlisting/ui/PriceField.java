/*
 * Price step of the listing form. The inherited text field, switched to numeric input, sits above
 * a free-price switch in a vertical layout, and getView returns that layout in place of the
 * inherited view. Turning the switch on disables the field and fills it with 0; turning it off
 * clears and re-enables the field and raises the keyboard. filterContent trims leading zeros and
 * adds a 0 before a leading dot.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.ui;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.stepbysteppostlisting.FieldDefinition;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;

public class PriceField extends SingleLineEditTextField {

  public LinearLayout priceLayout;

  public PriceField(Context context, FieldDefinition fieldDefinition,
      StepByStepPostListingEventTracker tracker) {
    super(context, fieldDefinition, tracker);

    // Runs after super so the inherited context and textInputField exist; priceLayout is null
    // until then.
    build();
  }

  private void build() {
    priceLayout = new LinearLayout(context);
    priceLayout.setOrientation(LinearLayout.VERTICAL);

    priceLayout.addView(getEditTextView());
    priceLayout.addView(getSwitchView());
  }

  private View getEditTextView() {
    if (textInputField != null && textInputField.getEditText() != null) {
      // Digits plus the decimal flag let the keyboard offer a decimal point.
      textInputField.getEditText()
          .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    return textInputField;
  }

  private Switch getSwitchView() {
    Switch switchView = new Switch(context);
    switchView.setText(R.string.postad_price_switch_free);
    switchView.setActivated(false);

    int switchHorizontalPadding = context.getResources()
        .getDimensionPixelSize(R.dimen.northstar_padding_default);
    switchView.setPadding(switchHorizontalPadding, 0, switchHorizontalPadding, 0);

    switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (textInputField != null && textInputField.getEditText() != null) {
          textInputField.getEditText().setEnabled(!checked);
          textInputField.setEnabled(!checked);

          // Free means a price of 0; unchecking clears the field so the user types a new price.
          textInputField.getEditText().setText(checked ? "0" : "");
          if (!checked) {
            showKeyboard(textInputField.getEditText());
          }
        }
      }
    });

    return switchView;
  }

  @Override public String filterContent(String inputString) {
    // Worked cases: "007" becomes "7", and "00.5" becomes "0.5" because the regex only removes
    // zeros that are followed by another digit. "0" stays as it is, and ".5" becomes "0.5".
    if (inputString.startsWith("0") && !inputString.startsWith("0.") && inputString.length() > 1) {
      return inputString.replaceFirst("^0+(?=\\d)", "");
    } else if (inputString.startsWith(".")) {
      return "0" + inputString;
    }

    return inputString;
  }

  @Override public View getView() {
    return priceLayout;
  }
}
