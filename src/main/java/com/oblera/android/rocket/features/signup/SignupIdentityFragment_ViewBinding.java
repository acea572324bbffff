/*
 * Wires the views of a SignupIdentityFragment layout into its fields and routes the identifier
 * field's editor actions and the submit button's clicks to the fragment. The constructor looks up
 * each required view by id and fails if one is missing or has the wrong type. It keeps the two
 * views that carry listeners so unbind() can detach them, and unbind() may run only once.
 */
package com.oblera.android.rocket.features.signup;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.LoadingButton;
import com.oblera.android.rocket.northstarui.components.cell.OptionsCellView;
import com.oblera.android.rocket.northstarui.components.textinput.ClearEditText;
import com.oblera.android.rocket.northstarui.components.textinput.TextInputField;

public class SignupIdentityFragment_ViewBinding implements Unbinder {
  private SignupIdentityFragment target;

  /**
   * Kept only so unbind() can remove the listeners; the fragment's own fields are nulled
   * separately.
   */
  private View identifierInputView;

  private View submitButtonView;

  public SignupIdentityFragment_ViewBinding(final SignupIdentityFragment target, View source) {
    this.target = target;

    View view;
    target.identifierLabel = Utils.findRequiredViewAsType(source, R.id.identifier_label, "field 'identifierLabel'", TextInputField.class);
    view = Utils.findRequiredView(source, R.id.identifier_input, "field 'identifierInput' and method 'onInputAction'");
    target.identifierInput = Utils.castView(view, R.id.identifier_input, "field 'identifierInput'", ClearEditText.class);
    identifierInputView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The fragment's result is passed straight back: true tells TextView the action was
        // consumed, and false lets default handling run.
        return target.onInputAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'submitButton' and method 'onClickSubmit'");
    target.submitButton = Utils.castView(view, R.id.button_submit, "field 'submitButton'", LoadingButton.class);
    submitButtonView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its posted reset
    // runs, so a quick double tap calls onClickSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSubmit();
      }
    });
    target.mobileCountryCodeField = Utils.findRequiredViewAsType(source, R.id.ocv_mobile_country_code, "field 'mobileCountryCodeField'", OptionsCellView.class);
    target.disclaimerText = Utils.findRequiredViewAsType(source, R.id.text_disclaimer, "field 'disclaimerText'", TextView.class);
  }

  @Override
  public void unbind() {
    SignupIdentityFragment target = this.target;
    // Clearing target first makes a second unbind() fail fast instead of nulling fields of a
    // fragment already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.identifierLabel = null;
    target.identifierInput = null;
    target.submitButton = null;
    target.mobileCountryCodeField = null;
    target.disclaimerText = null;

    ((TextView) identifierInputView).setOnEditorActionListener(null);
    identifierInputView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
