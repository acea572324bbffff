/*
 * Looks up the signup code-verification views inside a layout root and stores them in fields of a
 * SignupVerifyCodeFragment. It also routes clicks on the submit button, the resend-code link and
 * the edit view to three fragment methods. The constructor does all binding at once. unbind
 * reverses it by nulling those fields and detaching each listener, and it may run only once per
 * binding.
 */
package com.oblera.android.rocket.features.signup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.LoadingButton;
import com.oblera.android.rocket.northstarui.components.textinput.PINCodeInputField;

public class SignupVerifyCodeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private SignupVerifyCodeFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners even after the
   * fragment's fields are nulled.
   */
  private View viewSubmitButton;

  private View viewResendCodeLink;

  private View viewEdit;

  public SignupVerifyCodeFragment_ViewBinding(final SignupVerifyCodeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or has another type; the quoted text only names
    // the field in that error.
    target.codeField = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'codeField'", PINCodeInputField.class);
    // One lookup serves both the submitButton field and the click handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'submitButton' and method 'onClickSubmit'");
    target.submitButton = Utils.castView(view, R.id.button_submit, "field 'submitButton'", LoadingButton.class);
    viewSubmitButton = view;
    // Butter Knife's debouncing listener drops further clicks until the main thread re-enables it,
    // so a quick double tap on submit runs onClickSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubmit();
      }
    });
    target.errorMessageText = Utils.findRequiredViewAsType(source, R.id.input_code_error, "field 'errorMessageText'", TextView.class);
    target.headerCheckCodeText = Utils.findRequiredViewAsType(source, R.id.verify_header, "field 'headerCheckCodeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.signup_resend_code_link, "field 'resendCodeText' and method 'onClickResendCode'");
    target.resendCodeText = Utils.castView(view, R.id.signup_resend_code_link, "field 'resendCodeText'", TextView.class);
    viewResendCodeLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickResendCode();
      }
    });
    target.resendCodeCounterText = Utils.findRequiredViewAsType(source, R.id.signup_resend_code_counter, "field 'resendCodeCounterText'", TextView.class);
    // The edit view backs no field, only a handler, so it is held solely in viewEdit.
    view = Utils.findRequiredView(source, R.id.edit, "method 'onEditIdentifier'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditIdentifier();
      }
    });
  }

  @Override
  public void unbind() {
    SignupVerifyCodeFragment target = this.target;
    // A second unbind on the same binding ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeField = null;
    target.submitButton = null;
    target.errorMessageText = null;
    target.headerCheckCodeText = null;
    target.resendCodeText = null;
    target.resendCodeCounterText = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // fragment.
    viewSubmitButton.setOnClickListener(null);
    viewSubmitButton = null;
    viewResendCodeLink.setOnClickListener(null);
    viewResendCodeLink = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
  }
}
