/*
 * Binds the disclaimer fragment's submit button, its privacy and terms checkboxes and their text
 * views from a root view, and nulls those five fields on unbind.
 */
package com.oblera.android.rocket.features.signup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.LoadingButton;

public class SignupDisclaimerFragment_ViewBinding implements Unbinder {
  private SignupDisclaimerFragment target;

  /**
   * The caller supplies the root view, unlike the activity binding, which falls back to the decor
   * view; each id must resolve to a view of the stated type.
   */
  public SignupDisclaimerFragment_ViewBinding(SignupDisclaimerFragment target, View source) {
    this.target = target;

    target.submitButton = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'submitButton'", LoadingButton.class);
    target.privacyCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox_privacy, "field 'privacyCheckbox'", CheckBox.class);
    target.termsCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox_terms, "field 'termsCheckbox'", CheckBox.class);
    target.privacyTextView = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'privacyTextView'", TextView.class);
    target.termsTextView = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'termsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SignupDisclaimerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a repeated unbind fails with IllegalStateException instead of
    // nulling the fragment's fields again.
    this.target = null;

    target.submitButton = null;
    target.privacyCheckbox = null;
    target.termsCheckbox = null;
    target.privacyTextView = null;
    target.termsTextView = null;
  }
}
