/*
 * Binds the name input and submit button of a SignupUserInfoFragment layout to its fields. It
 * calls onCodeTextChanged on every edit of the name and onClickSubmit on debounced submit clicks.
 * unbind() undoes all of this and may be called only once.
 */
package com.oblera.android.rocket.features.signup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.LoadingButton;
import com.oblera.android.rocket.northstarui.components.textinput.ClearEditText;

public class SignupUserInfoFragment_ViewBinding implements Unbinder {
  private SignupUserInfoFragment target;

  private View nameFieldView;
  /**
   * Held so unbind() can remove exactly this watcher, since removeTextChangedListener needs the
   * same instance that was added.
   */
  private TextWatcher nameFieldTextWatcher;
  private View submitButtonView;

  public SignupUserInfoFragment_ViewBinding(final SignupUserInfoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.input_name, "field 'nameField' and method 'onCodeTextChanged'");
    target.nameField = Utils.castView(view, R.id.input_name, "field 'nameField'", ClearEditText.class);
    nameFieldView = view;
    nameFieldTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Fires on each change to the text, including setText calls made from code, not only on
        // typing.
        target.onCodeTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(nameFieldTextWatcher);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'submitButton' and method 'onClickSubmit'");
    target.submitButton = Utils.castView(view, R.id.button_submit, "field 'submitButton'", LoadingButton.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    SignupUserInfoFragment target = this.target;
    // A second unbind() throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameField = null;
    target.submitButton = null;

    ((TextView) nameFieldView).removeTextChangedListener(nameFieldTextWatcher);
    // The watcher was removed from the view just above, before its reference is dropped; dropping
    // it first would leave the listener attached with no way to remove it.
    nameFieldTextWatcher = null;
    nameFieldView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
