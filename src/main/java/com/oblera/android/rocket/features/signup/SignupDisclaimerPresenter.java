/*
 * Decides the disclaimer screen's behaviour: submit is enabled only while both boxes are ticked, a
 * tap on either link opens a URL obtained from houstonSDK, and submit moves on to the identity
 * step. The current view sits in one field that setView fills and resetView swaps back to
 * NULL_VIEW.
 */
package com.oblera.android.rocket.features.signup;

import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.utils.NullView;

public class SignupDisclaimerPresenter implements SignupContract.PresenterDisclaimer {

    private static final String PRIVACY_REGISTER_KEY = "content.terms.url";
    private static final String PRIVACY_URL_DEFAULT = "https://privacy.example/privacy.html";

    private final HoustonSDK houstonSDK;
    private final SignupTracker signupTracker;
    private static final SignupContract.ViewDisclaimer NULL_VIEW = NullView.createFor(SignupContract.ViewDisclaimer.class);


    /**
     * Starts as NULL_VIEW, so calls made before setView never go through a null reference.
     */
    private SignupContract.ViewDisclaimer view = NULL_VIEW;

    SignupDisclaimerPresenter(HoustonSDK houstonSDK, SignupTracker signupTracker) {
        this.houstonSDK = houstonSDK;
        this.signupTracker = signupTracker;
    }

    @Override
    public void resetView() {
        this.view = NULL_VIEW;
    }

    @Override
    public void start() {
        signupTracker.sendTermsConditions();
        // Validating at once makes the button match the checkbox state already on screen, not only
        // changes made later.
        validateSelection();
    }

    @Override
    public void submit() {
        view.showIdentity();
    }

    @Override
    public void tapPrivacy() {
        // The key and the fallback URL go to houstonSDK.get, and its result is passed on
        // unchanged.
        view.showWebUrl(houstonSDK.get(PRIVACY_REGISTER_KEY, PRIVACY_URL_DEFAULT));
    }

    @Override
    public void tapTermsConditions() {
        view.showWebUrl(houstonSDK.get(PRIVACY_REGISTER_KEY, PRIVACY_URL_DEFAULT));
    }

    @Override
    public void validateSelection() {
        // Example: privacy ticked and terms unticked gives true && false, so enableSubmit(false).
        view.enableSubmit(view.isPrivacyChecked() && view.isTermsConditionsChecked());
    }

    @Override
    public void setView(SignupContract.ViewDisclaimer view) {
        this.view = view;
    }
}
