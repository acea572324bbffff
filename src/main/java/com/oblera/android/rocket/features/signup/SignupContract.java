/*
 * Defines the presenter and view interfaces for the signup screens: onboarding, disclaimer,
 * identity entry, code verification and user info. Each presenter is tied to its view type through
 * Presenter<V>. The presenter takes the user's actions and start data, and drives its view through
 * the view's show, go, enable and setLoading calls. The view methods link the screens: onboarding
 * opens the disclaimer or identity screen, the disclaimer opens identity, and verify-code moves on
 * to user info, to app start, or back to the primary-id screen.
 */
package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.mvp.Presenter;
import com.oblera.android.rocket.features.auth.models.LoginMode;

public class SignupContract {

    public interface PresenterOnboarding extends Presenter<ViewOnboarding> {

        /**
         * The entry point and the mobile-or-email choice arrive together at start, before any tap
         * handler runs.
         */
        void start(SignupEntryPoint entryPoint, boolean isMobileSignup);

        boolean isMobileSignup();

        void tapTermsConditions();

        void tapPrivacy();

        void tapAction();

        void tapClose();
    }

    public interface ViewOnboarding {

        void showDisclaimer();

        void showIdentity();

        void close();

        void showWebUrl(String url);
    }

    public interface PresenterDisclaimer extends Presenter<ViewDisclaimer> {

        void start();

        void validateSelection();

        void tapTermsConditions();

        void tapPrivacy();

        void submit();
    }

    public interface ViewDisclaimer {

        /**
         * The disclaimer view exposes both checkbox states, so the presenter can read them when
         * deciding whether submit is enabled.
         */
        void enableSubmit(boolean activate);

        void showWebUrl(String url);

        void showIdentity();

        boolean isPrivacyChecked();

        boolean isTermsConditionsChecked();
    }

    public interface PresenterIdentity extends Presenter<ViewIdentity> {

        /**
         * Interface fields are implicitly public static final, so this value of 1 is a constant
         * shared by every implementer and caller.
         */
        int MOBILE_MININUM_LENGTH = 1;

        /**
         * savedText lets the identity screen start again with text that was already entered,
         * together with its entry point.
         */
        void start(SignupEntryPoint entryPoint, String savedText);

        void selectCountryCode();

        void onInputTextChanged(String unstrippedInput);

        void onCountryCodeSelected(String countryCode);

        void onMobileCountryCodeTextChanged();

        void submitForm(String unstrippedPrimaryId);
    }

    public interface ViewIdentity {

        void showCountryCodeSelector();

        void setLoading(boolean active);

        void showEmailInput(SignupEntryPoint entryPoint);

        void showMobileInput(SignupEntryPoint entryPoint);

        void refreshMobileCountryPrefix();

        void showEmailIdentifierError();

        void showMobileIdentifierError();

        void showErrorMessageEmailNotValid();

        void showErrorMessageMobileNotValid();

        void showDialogTooManyRequestsError();

        void showDialogGenericError();

        void showDialogNetworkError();

        /**
         * Identity hands off to the password screen with both the LoginMode and the identifier
         * that was entered.
         */
        void goScreenVerifyPassword(LoginMode mode, String identifier);

        void enableSubmit(boolean enable);

        void showDialogExistingAccountOnly();

        void showClosedSignupEmailLabel();
    }

    public interface PresenterVerifyCode extends Presenter<ViewVerifyCode> {

        void start(String codeSentTo);

        /**
         * The codeSentTo target is passed again on submit, so the presenter does not have to keep
         * it from start.
         */
        void submitVerificationCode(String unstrippedCode, String codeSentTo);

        void editIdentifier();

        void resendCode();
    }

    public interface ViewVerifyCode {

        void showDialogGenericError();

        void showDialogNetworkError();

        void showErrorInvalidCode();

        void setLoading(boolean active);

        void goScreenUserInfo();

        void goScreenStartApp();

        void goScreenPrimaryId();

        void enableSubmit(boolean activate);

        /**
         * The resend button state is separate from enableSubmit, so each can be turned on or off
         * on its own.
         */
        void enableResendCodeButton(boolean activate);

        void showCodeResentInfo();

        /**
         * The remaining count arrives as a boxed Long.
         */
        void updateCounter(Long remaining);

        void showAutomaticValidationEnabled();

        void requestFocusOnCodeField();

        /**
         * setCode lets the presenter fill the code field itself, alongside
         * showAutomaticValidationEnabled.
         */
        void setCode(String code);
    }

    public interface PresenterUserInfo extends Presenter<ViewUserInfo> {

        void start();

        /**
         * Both submitName and validateName take the raw full name. Validation can drive
         * enableSubmit, and submission reports bad input through showDialogInvalidNameError.
         */
        void submitName(String unstrippedFullName);

        void validateName(String fullNameUnstripped);
    }

    public interface ViewUserInfo {

        void setLoading(boolean active);

        void goScreenStartApp();

        void showDialogInvalidNameError();

        void showDialogGenericError();

        void enableSubmit(boolean activate);
    }
}
