/*
 * Shows the one-time-code step of signup and acts as the view for the verify-code presenter. User
 * actions (submit, resend and edit) go to the presenter, which calls back to toggle controls, show
 * errors, fill in a code or navigate. The identifier being verified comes from the newInstance
 * arguments or from saved state, and is passed to the presenter on start and with each submission.
 * The presenter is attached in onStart and detached in onStop, and all navigation except going
 * back uses the injected SignupFlow.
 */
package com.oblera.android.rocket.features.signup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseFragment;
import com.oblera.android.rocket.northstarui.components.LoadingButton;
import com.oblera.android.rocket.northstarui.components.textinput.PINCodeInputField;
import com.oblera.android.rocket.utils.KeyboardUtils;
import com.oblera.android.rocket.utils.SnackbarUtil;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.android.rocket.utils.analytics.VerificationScreenEvent;

import javax.inject.Inject;

public class SignupVerifyCodeFragment extends BaseFragment implements SignupContract.ViewVerifyCode {
  private static final String BUNDLE_KEY_LOGIN_MODE = "login_mode";
  private static final String BUNDLE_KEY_IDENTIFIER = "identifier";
  @Inject SignupContract.PresenterVerifyCode presenter;
  @Inject SignupFlow signupFlow;
  @Inject AnalyticUtils analyticUtils;

  private PINCodeInputField codeField;
  private LoadingButton submitButton;
  private TextView errorMessageText;
  private TextView headerCheckCodeText;
  private TextView resendCodeText;
  private TextView resendCodeCounterText;

  /**
   * Starts empty and is set in onViewCreated. onSaveInstanceState writes it out so it can be
   * restored after recreation.
   */
  private String identifier = "";

  private void initViews(View root) {
    codeField = root.findViewById(R.id.input_code);
    submitButton = root.findViewById(R.id.button_submit);
    errorMessageText = root.findViewById(R.id.input_code_error);
    headerCheckCodeText = root.findViewById(R.id.verify_header);
    resendCodeText = root.findViewById(R.id.signup_resend_code_link);
    resendCodeCounterText = root.findViewById(R.id.signup_resend_code_counter);

    // The edit control is looked up only here. If the layout lacks R.id.edit, findViewById returns
    // null and this line throws NullPointerException.
    submitButton.setOnClickListener(view -> onClickSubmit());
    resendCodeText.setOnClickListener(view -> presenter.resendCode());
    root.findViewById(R.id.edit).setOnClickListener(view -> presenter.editIdentifier());
  }

  public static SignupVerifyCodeFragment newInstance(LoginMode loginMode, String identifier) {
    SignupVerifyCodeFragment fragment = new SignupVerifyCodeFragment();
    Bundle args = new Bundle();
    args.putString(BUNDLE_KEY_IDENTIFIER, identifier);
    // Both values go into the arguments Bundle, which the framework keeps across fragment
    // recreation. LoginMode must therefore be Serializable.
    args.putSerializable(BUNDLE_KEY_LOGIN_MODE, loginMode);
    fragment.setArguments(args);
    return fragment;
  }

  private void onClickSubmit() {
    // The previous error is hidden before each submit, so only the latest result's error shows.
    errorMessageText.setVisibility(View.GONE);
    presenter.submitVerificationCode(identifier, codeField.getCode());
  }

  @Override public void enableResendCodeButton(boolean enable) {
    // The link and the countdown are mutually exclusive: enabling shows the link and hides the
    // counter, and disabling does the reverse.
    resendCodeText.setVisibility(enable ? View.VISIBLE : View.GONE);
    resendCodeCounterText.setVisibility(enable ? View.GONE : View.VISIBLE);
  }

  @Override public void enableSubmit(boolean enabled) {
    submitButton.setEnabled(enabled);
  }

  @Override public void goScreenPrimaryId() {
    // Going back to the primary-id step uses a back press on the host activity rather than
    // SignupFlow.
    getActivity().onBackPressed();
  }

  @Override public void goScreenStartApp() {
    signupFlow.finished();
  }

  @Override public void goScreenUserInfo() {
    signupFlow.next(SignupUserInfoFragment.newInstance());
  }

  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup viewGroup,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_signup_verifycode, viewGroup, false);
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saves the identifier so that onViewCreated can fall back to it when the arguments lack it.
    outState.putString(BUNDLE_KEY_IDENTIFIER, identifier);
  }

  @Override public void onStart() {
    super.onStart();
    // The view is attached before start, so any view callbacks that start triggers reach this
    // fragment.
    presenter.setView(this);
    presenter.start(identifier);
  }

  @Override public void onStop() {
    // Detaching before super.onStop keeps presenter callbacks from reaching this fragment once it
    // is stopped.
    presenter.resetView();
    super.onStop();
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initViews(view);

    signupFlow.title(R.string.registration_otp_title);
    signupFlow.toolbarBackEnabled(true);

    Bundle arguments = getArguments();
    // Arguments take precedence over saved state. With neither, the activity is finished, but
    // finish() does not return from this method, so the setup below still runs with an empty
    // identifier.
    if (arguments != null && arguments.containsKey(BUNDLE_KEY_IDENTIFIER)) {
      identifier = arguments.getString(BUNDLE_KEY_IDENTIFIER, "");
    } else if (savedInstanceState != null && savedInstanceState.containsKey(BUNDLE_KEY_IDENTIFIER)) {
      identifier = savedInstanceState.getString(BUNDLE_KEY_IDENTIFIER, "");
    } else {
      // Without an identifier there is nothing to verify
      getActivity().finish();
    }

    String message =
        getString(R.string.registration_otp_reminder_text) + " " + identifier;
    headerCheckCodeText.setText(message);

    // Any editor action on the code field submits, and returning true marks the action as handled.
    codeField.setOnEditorActionListener((v, actionId, event) -> {
      onClickSubmit();
      return true;
    });
    // The screen-view event is sent on every view creation, including after recreation.
    analyticUtils.sendScreenViewEvent(new VerificationScreenEvent());
  }

  @Override public void requestFocusOnCodeField() {
    codeField.requestFocus();
    KeyboardUtils.showKeyboard(codeField);
  }

  @Override public void setCode(String code) {
    codeField.setCode(code);
  }

  @Override public void setLoading(boolean loading) {
    submitButton.setLoading(loading);
  }

  @Override public void showAutomaticValidationEnabled() {
    // Replaces the header's first reminder text with the second one, still followed by the
    // identifier.
    String message =
        getString(R.string.registration_otp_reminder_text_2) + " " + identifier;
    headerCheckCodeText.setText(message);
  }

  @Override public void showCodeResentInfo() {
    SnackbarUtil.showSnackbar(codeField, R.string.registration_otp_resent_code_infobar);
  }

  @Override public void showDialogGenericError() {
    // Both error dialogs pass only a title, so SignupUtils leaves the layout's description text
    // unchanged.
    SignupUtils.showDialogError(getActivity(), getString(R.string.signup_error_generic_message));
  }

  @Override public void showDialogNetworkError() {
    SignupUtils.showDialogError(getActivity(), getString(R.string.no_internet_connection));
  }

  @Override public void showErrorInvalidCode() {
    errorMessageText.setVisibility(View.VISIBLE);
    errorMessageText.setText(getString(R.string.signup_error_not_valid_code));
  }

  /**
   * seconds is unboxed, so a null value throws. formatElapsedTime renders, for example, 75 as
   * 01:15 before it goes into the resend-link string.
   */
  @Override public void updateCounter(Long seconds) {
    String resendCodeText =
        getString(R.string.registration_otp_resend_link,
            DateUtils.formatElapsedTime(seconds));
    resendCodeCounterText.setText(resendCodeText);
  }
}
