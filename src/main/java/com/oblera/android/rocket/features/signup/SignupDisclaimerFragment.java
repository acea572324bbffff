/*
 * Shows the signup step where the user must tick both a privacy box and a terms box before
 * continuing. Views are bound in onViewCreated, the presenter is attached in onStart and detached
 * in onStop, and between those points each checkbox change asks the presenter to recompute whether
 * submit is enabled. Taps on the two linked texts and on the button go to the presenter. The
 * presenter answers through the ViewDisclaimer methods, either opening a web URL or pushing the
 * identity step with the entry point stored in this fragment's arguments.
 */
package com.oblera.android.rocket.features.signup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseFragment;
import com.oblera.android.rocket.northstarui.components.LoadingButton;
import com.oblera.android.rocket.utils.KeyboardUtils;
import com.oblera.android.rocket.utils.StringUtils;

import javax.inject.Inject;

public class SignupDisclaimerFragment extends BaseFragment implements SignupContract.ViewDisclaimer {

    /**
     * Key under which newInstance stores the entry point and showIdentity reads it back.
     */
    private static final String SIGNUP_ENTRY_POINT_PARAM = "SIGNUP_ENTRY_POINT_PARAM";

    /**
     * The members injector assigns both fields directly, so they must stay non-private.
     */
    @Inject SignupContract.PresenterDisclaimer presenter;
    @Inject SignupFlow signupFlow;

    private CheckBox privacyCheckbox;
    private CheckBox termsCheckbox;
    private TextView privacyTextView;
    private TextView termsTextView;
    private LoadingButton submitButton;

    /**
     * Each view is looked up once per created view; every other method assumes these fields are
     * set, which is why onViewCreated calls this first.
     */
    private void initViews(@NonNull View fragmentRootView) {
        submitButton = fragmentRootView.findViewById(R.id.button_submit);
        privacyCheckbox = fragmentRootView.findViewById(R.id.checkbox_privacy);
        termsCheckbox = fragmentRootView.findViewById(R.id.checkbox_terms);
        privacyTextView = fragmentRootView.findViewById(R.id.tv_privacy);
        termsTextView = fragmentRootView.findViewById(R.id.tv_terms);
    }

    /**
     * Use this instead of the constructor: the entry point lives in the arguments Bundle, which
     * the framework keeps when it re-creates the fragment.
     */
    public static SignupDisclaimerFragment newInstance(SignupEntryPoint entryPoint) {
        SignupDisclaimerFragment signupDisclaimerFragment = new SignupDisclaimerFragment();
        Bundle args = new Bundle();
        args.putSerializable(SIGNUP_ENTRY_POINT_PARAM, entryPoint);
        signupDisclaimerFragment.setArguments(args);
        return signupDisclaimerFragment;
    }

    /**
     * Called by the presenter with the result of validateSelection.
     */
    @Override
    public void enableSubmit(boolean isValid) {
        submitButton.setEnabled(isValid);
    }

    @Override
    public boolean isPrivacyChecked() {
        return privacyCheckbox.isChecked();
    }

    @Override
    public boolean isTermsConditionsChecked() {
        return termsCheckbox.isChecked();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_signup_disclaimer, container, false);
    }

    /**
     * onStart follows onViewCreated, so the checkboxes exist when start reads them. setView must
     * precede start, or start's validation would go to the presenter's placeholder view instead of
     * this fragment.
     */
    @Override
    public void onStart() {
        super.onStart();
        KeyboardUtils.hideKeyboard(submitButton);
        presenter.setView(this);
        presenter.start();
        // Each check change re-runs validation: unticking terms while privacy stays ticked
        // disables the button again.
        privacyCheckbox.setOnCheckedChangeListener((checkbox, checked) -> presenter.validateSelection());
        termsCheckbox.setOnCheckedChangeListener((checkbox, checked) -> presenter.validateSelection());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dropping the reference keeps later presenter calls from touching this stopped fragment.
        presenter.resetView();
    }

    @Override
    public void onViewCreated(View fragmentRootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(fragmentRootView, savedInstanceState);
        initViews(fragmentRootView);
        signupFlow.title(R.string.registration_terms_title);
        signupFlow.toolbarBackEnabled(true);

        String privacyMessage = getString(R.string.registration_privacy_policy_message_2);
        String termsMessage = getString(R.string.registration_terms_and_conditions_message_2);
        // Each span only forwards its click to the presenter, which chooses the URL.
        ClickableSpan clickablePrivacySpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                presenter.tapPrivacy();
            }
        };
        ClickableSpan clickableTermsSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                presenter.tapTermsConditions();
            }
        };
        // The spanned text from LinkUtils.applyLink is set as is; a ClickableSpan in a TextView
        // gets no clicks unless the LinkMovementMethod below is installed.
        privacyTextView.setText(LinkUtils.applyLink(privacyMessage, clickablePrivacySpan));
        termsTextView.setText(LinkUtils.applyLink(termsMessage, clickableTermsSpan));
        privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());

        submitButton.setOnClickListener(v -> presenter.submit());
    }

    @Override
    public void showIdentity() {
        // The entry point this fragment was created with is passed on, so it follows the user into
        // the identity step.
        SignupEntryPoint entryPoint = (SignupEntryPoint) getArguments().getSerializable(SIGNUP_ENTRY_POINT_PARAM);
        signupFlow.next(SignupIdentityFragment.newInstance(entryPoint));
    }

    @Override
    public void showWebUrl(String url) {
        // When StringUtils.isNullOrEmpty reports the URL as null or empty, nothing opens;
        // otherwise an ACTION_VIEW intent lets the system pick an app for the URL.
        if (!StringUtils.isNullOrEmpty(url)) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
        }
    }
}
