/*
 * Collects the email address or phone number the user signs up with and sends it to the presenter.
 * The presenter picks the input mode through showEmailInput or showMobileInput. In phone mode the
 * field starts with the chosen country code followed by three spaces, and a picker activity can
 * change the code, its result arriving in onActivityResult. Each edit and each submit sends the
 * field text with all whitespace removed, and the presenter answers with errors, dialogs, loading
 * state or the move to code verification. The chosen code survives re-creation through the
 * instance state bundle.
 */
package com.oblera.android.rocket.features.signup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseFragment;
import com.oblera.android.rocket.features.country.CountryCodeSelectionActivity;
import com.oblera.android.rocket.northstarui.components.LoadingButton;
import com.oblera.android.rocket.northstarui.components.cell.OptionsCellView;
import com.oblera.android.rocket.northstarui.components.textinput.ClearEditText;
import com.oblera.android.rocket.northstarui.components.textinput.TextInputField;
import com.oblera.android.rocket.utils.KeyboardUtils;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.android.rocket.utils.analytics.LoginScreenEvent;

import javax.inject.Inject;

public class SignupIdentityFragment extends BaseFragment implements SignupContract.ViewIdentity {

    /**
     * Same key string the disclaimer fragment uses; this fragment's own newInstance fills it and
     * onStart reads it.
     */
    private static final String SIGNUP_ENTRY_POINT_PARAM = "SIGNUP_ENTRY_POINT_PARAM";
    private static final String COUNTRY_CODE_SAVED_INSTANCE_KEY = "COUNTRY_CODE_SAVED_INSTANCE_KEY";
    /**
     * Title of the country field: the calling code, one space, then the country name.
     */
    private static final String COUNTRY_CODE_FORMAT = "%s %s";
    /**
     * Separates the country code from the typed number in the field; getIdentifier strips these
     * spaces again.
     */
    private static final String COUNTRY_CODE_PREFIX_SPACE = "   ";

    /**
     * Tags the picker launch so onActivityResult can recognise its result and ignore others.
     */
    private static final int COUNTRY_CODE_REQUEST_CODE = 1011;
    private static final String ACCEPTED_DIGITS = "0123456789";

    /**
     * The members injector assigns these fields directly, so they must stay non-private.
     */
    @Inject SignupContract.PresenterIdentity presenter;
    @Inject SignupFlow signupFlow;
    @Inject AnalyticUtils analyticUtils;

    private TextInputField identifierLabel;
    private ClearEditText identifierInput;
    private LoadingButton submitButton;
    /**
     * Comes from the picker, the saved state or the default string resource;
     * getMobileCountryPrefix reads it each time the prefix is rebuilt.
     */
    private String mobileCountryCode;
    private OptionsCellView mobileCountryCodeField;
    private TextView disclaimerText;

    /**
     * Besides binding the views, routes both the button and the keyboard action key to
     * submitAction.
     */
    private void initViews(@NonNull View fragmentRootView) {
        identifierLabel = fragmentRootView.findViewById(R.id.identifier_label);
        identifierInput = fragmentRootView.findViewById(R.id.identifier_input);
        submitButton = fragmentRootView.findViewById(R.id.button_submit);
        mobileCountryCodeField = fragmentRootView.findViewById(R.id.ocv_mobile_country_code);
        disclaimerText = fragmentRootView.findViewById(R.id.text_disclaimer);

        submitButton.setOnClickListener(v -> submitAction());
        // Every editor action submits, whatever its actionId; returning true marks it handled, so
        // the keyboard's default handling of that action does not also run.
        identifierInput.setOnEditorActionListener((v, actionId, event) -> {
            submitAction();
            return true;
        });
    }

    /**
     * Clearing the old error first means a valid submit leaves no stale message, and any new error
     * from the presenter stands alone.
     */
    private void submitAction() {
        hideErrorMessages();
        presenter.submitForm(getIdentifier());
    }

    public static SignupIdentityFragment newInstance(SignupEntryPoint entryPoint) {
        SignupIdentityFragment signupIdentityFragment = new SignupIdentityFragment();
        Bundle args = new Bundle();
        args.putSerializable(SIGNUP_ENTRY_POINT_PARAM, entryPoint);
        signupIdentityFragment.setArguments(args);
        return signupIdentityFragment;
    }

    /**
     * Removes every whitespace run, including the prefix separator. Example: with code "+1", the
     * text "+1   555 0100" becomes "+15550100".
     */
    private String getIdentifier() {
        String input = identifierInput.getText().toString();
        return input.replaceAll("\\s+", "");
    }

    private String getMobileCountryCode() {
        return mobileCountryCode;
    }

    /**
     * Example: code "+1" gives "+1   ", five characters.
     */
    private String getMobileCountryPrefix() {
        return getMobileCountryCode() + COUNTRY_CODE_PREFIX_SPACE;
    }

    private void hideErrorMessages() {
        identifierLabel.setError(null);
    }

    /**
     * Reports each edit to the presenter, reading the identifier from the field instead of the
     * callback arguments, so spaces are already removed.
     */
    private final TextWatcher textWatcherTrigger = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { /*ignore*/}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            presenter.onInputTextChanged(getIdentifier());
        }

        @Override
        public void afterTextChanged(Editable s) { /*ignore*/}
    };

    /**
     * Notifies the presenter once an edit is complete; it never reads the text itself.
     */
    private final TextWatcher mobileCountryCodePrefixWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { /*ignore*/ }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { /*ignore*/ }

        @Override
        public void afterTextChanged(Editable s) {
            presenter.onMobileCountryCodeTextChanged();
        }
    };

    @Override
    public void enableSubmit(boolean enable) {
        submitButton.setEnabled(enable);
    }

    /**
     * Pushes the verification-code step with the mode and phone string chosen by the presenter.
     */
    @Override
    public void goScreenVerifyPassword(LoginMode flow, String userPhone) {
        signupFlow.next(SignupVerifyCodeFragment.newInstance(flow, userPhone));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a different request code leaves the current code and title
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == COUNTRY_CODE_REQUEST_CODE) {
            mobileCountryCode = CountryCodeSelectionActivity.getCallingCodeResult(data);
            // Example: code "+1" and country name "Canada" give the title "+1 Canada".
            String mobileCountryCodeFieldTitle = String.format(COUNTRY_CODE_FORMAT, mobileCountryCode, CountryCodeSelectionActivity.getCountryNameResult(data));
            mobileCountryCodeField.setTitle(mobileCountryCodeFieldTitle);
            // The presenter is told only after the field title shows the new code.
            presenter.onCountryCodeSelected(mobileCountryCode);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_signup_identity, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onViewCreated reads this back when the fragment is re-created.
        outState.putString(COUNTRY_CODE_SAVED_INSTANCE_KEY, mobileCountryCode);
    }

    @Override
    public void onStart() {
        super.onStart();
        // setView precedes start, so the callbacks start triggers reach this fragment.
        presenter.setView(this);
        SignupEntryPoint entryPoint = (SignupEntryPoint) getArguments().getSerializable(SIGNUP_ENTRY_POINT_PARAM);
        // Text already in the field goes to start, so a fragment coming back from the stopped
        // state carries on with its current input.
        presenter.start(entryPoint, getIdentifier());
    }

    @Override
    public void onStop() {
        // The reference is dropped before the framework stops the fragment, so later presenter
        // callbacks go to whatever resetView installs.
        presenter.resetView();
        super.onStop();
    }

    @Override
    public void onViewCreated(View fragmentRootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(fragmentRootView, savedInstanceState);
        initViews(fragmentRootView);
        // A saved state means re-creation; only a new fragment falls back to the default code
        // resource.
        if (savedInstanceState != null) {
            mobileCountryCode = savedInstanceState.getString(COUNTRY_CODE_SAVED_INSTANCE_KEY);
        } else {
            mobileCountryCode = getString(R.string.registration_default_country_code);
        }
        signupFlow.toolbarBackEnabled(true);
        // Both watchers sit on the same field; Android calls every watcher's onTextChanged before
        // any afterTextChanged, so the identifier reaches the presenter before the prefix
        // notification.
        identifierInput.addTextChangedListener(textWatcherTrigger);
        identifierInput.addTextChangedListener(mobileCountryCodePrefixWatcher);
        mobileCountryCodeField.setOnClickListener(v -> presenter.selectCountryCode());
        // The screen view event is sent each time the view is created.
        analyticUtils.sendScreenViewEvent(new LoginScreenEvent());
    }

    @Override
    public void refreshMobileCountryPrefix() {
        // The raw text is compared, spaces included, so deleting one of the three separator spaces
        // counts as losing the prefix: "+1  555" does not start with "+1   ".
        String prefix = getMobileCountryPrefix();
        // Restore the country code prefix when the user has edited it away
        if (!identifierInput.getText().toString().startsWith(prefix)) {
            // The whole content becomes the bare prefix, and setText fires both watchers again;
            // because the new text starts with the prefix, a repeat call during that notification
            // leaves it alone.
            identifierInput.setText(prefix);
            // Puts the cursor after the prefix so new digits land behind it.
            Selection.setSelection(identifierInput.getText(), identifierInput.getText().length());
        }
    }

    @Override
    public void setLoading(boolean loading) {
        submitButton.setLoading(loading);
    }

    @Override
    public void showClosedSignupEmailLabel() {
        identifierLabel.setDescription(getString(R.string.signup_email_desc, getString(R.string.signup_marketplace_name)));
    }

    @Override
    public void showCountryCodeSelector() {
        // The result returns to onActivityResult under COUNTRY_CODE_REQUEST_CODE.
        Intent intent = CountryCodeSelectionActivity.createIntent(getActivity(), "Registration country code search");
        startActivityForResult(intent, COUNTRY_CODE_REQUEST_CODE);
    }

    @Override
    public void showDialogExistingAccountOnly() {
        // The marketplace name fills the title; the app name and the marketplace name fill the
        // description, in that order.
        String title = getString(R.string.signup_dialog_title, getString(R.string.signup_marketplace_name));
        String description = getString(R.string.signup_dialog_desc, getString(R.string.signup_app_name), getString(R.string.signup_marketplace_name));
        SignupUtils.showDialogError(getActivity(), title, description);
    }

    @Override
    public void showDialogGenericError() {
        SignupUtils.showDialogError(getActivity(), getString(R.string.signup_error_generic_message));
    }

    @Override
    public void showDialogNetworkError() {
        SignupUtils.showDialogError(getActivity(), getString(R.string.no_internet_connection));
    }

    @Override
    public void showDialogTooManyRequestsError() {
        SignupUtils.showDialogError(
                getActivity(),
                getString(R.string.signup_error_too_many_resends_title),
                getString(R.string.signup_error_too_many_resends_body)
        );
    }

    @Override
    public void showEmailIdentifierError() {
        SignupUtils.showDialogError(
                getActivity(),
                getString(R.string.signup_error_generic_message),
                getString(R.string.registration_primary_id_error_invalid_email)
        );
    }

    @Override
    public void showEmailInput(SignupEntryPoint entryPoint) {
        // Switches focus, keyboard, title and disclaimer to email; the country code field is not
        // made visible here.
        identifierInput.requestFocus();
        KeyboardUtils.showKeyboard(identifierInput);
        signupFlow.title(R.string.registration_primary_id_title_email);
        disclaimerText.setText(R.string.registration_primary_id_exclaimer_email);
    }

    @Override
    public void showErrorMessageEmailNotValid() {
        identifierLabel.setError(getString(R.string.signup_error_not_valid_email));
    }

    @Override
    public void showErrorMessageMobileNotValid() {
        identifierLabel.setError(getString(R.string.signup_error_not_valid_mobile));
    }

    @Override
    public void showMobileIdentifierError() {
        SignupUtils.showDialogError(
                getActivity(),
                getString(R.string.signup_error_generic_message),
                getString(R.string.registration_primary_id_error_invalid_phone)
        );
    }

    @Override
    public void showMobileInput(SignupEntryPoint entryPoint) {
        // The prefix is written first, so the field already starts with the country code when
        // phone mode appears.
        refreshMobileCountryPrefix();
        mobileCountryCodeField.setVisibility(View.VISIBLE);
        identifierLabel.setTitle(getString(R.string.phone_number));
        // Phone keyboard, then a key listener that accepts only the digits in ACCEPTED_DIGITS.
        identifierInput.setInputType(InputType.TYPE_CLASS_PHONE);
        identifierInput.setHint(R.string.signup_mobile_hint_short);
        identifierInput.setKeyListener(DigitsKeyListener.getInstance(ACCEPTED_DIGITS));
        identifierInput.requestFocus();
        KeyboardUtils.showKeyboard(identifierInput);
        signupFlow.title(R.string.registration_primary_id_title_phone);
        disclaimerText.setText(R.string.registration_primary_id_exclaimer_phone);
    }
}
