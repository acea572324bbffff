/*
 * Pairs the step screen's View and Presenter. The presenter drives the flow and calls back into
 * the view to show steps, loading, errors, navigation buttons and the publish result. The view
 * forwards button, back and location events to the presenter.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import android.location.Location;

import com.oblera.android.rocket.base.BasePresenter;
import com.oblera.android.rocket.base.BaseView;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.PinLocation;

import java.util.List;

public interface StepContract {

    interface View extends BaseView {

        void clearFields();

        void getCurrentLocation();

        void hideSubmitButton();

        void initActionBar();

        void initBtnNext();

        void initKeyboardBasedBehaviour();

        boolean isLocationPermissionGranted();

        void navigateToPhoneVerificationScreen(String userID);

        void onAdPublished(AdvertDetail advert);

        void onAdPublishingError();

        void onBackButtonPressed();

        void setNextButtonEnabled(boolean value);

        void setStepTitle(String englishText);

        void setSubmitButtonTextToPublish(boolean isLastStep);

        void showDiscardConfirmationDialog();

        void showError();

        void showInitialStepBackButton();

        void showLoading(boolean visible);

        void showLocationPrimer();

        void showStep(Step pageStep);

        void showStepIsInTheMiddleBackButton();

        void showSubmitButton();
    }

    /**
     * Bound to this contract's View through BasePresenter's type parameter.
     */
    interface Presenter extends BasePresenter<View> {

        void goBackOneStep();

        void onLocationPermissionGranted();

        void onLocationUpdate(Location location);

        void restoreValues(Step step);

        void setImagesFieldValue(List<String> fileNames);

        void showAdLocation(PinLocation location);

        void showSteps();

        void validateStepAndSubmitIfValid();
    }
}
