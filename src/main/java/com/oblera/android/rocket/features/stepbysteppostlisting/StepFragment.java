/*
 * Drives one page of the step-by-step ad insertion as the view half of a presenter pair: the
 * presenter decides what to show and calls back into this fragment to clear and build fields, set
 * the title, back icon and next button, show errors and loading, and open the map, camera roll,
 * phone verification or location primer. User actions flow the other way into the presenter: next,
 * back, a place or photos picked on another screen, a granted permission, a location fix.
 * Lifecycle callbacks are forwarded to the presenter, and the hosting activity hears of a
 * published ad through Callback.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll.CameraRollFragment;
import com.oblera.android.rocket.features.stepbysteppostlisting.location.RocketLocationListener;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.Field;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.ImageFieldListener;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.MapPickerField;
import com.oblera.android.rocket.features.postlisting.LocationCallback;
import com.oblera.android.rocket.features.ui.LocationPrimerDialogHost;
import com.oblera.android.rocket.features.ui.PrimeLocationPermissionDialog;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivity;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.houston.LocationConfig;
import com.oblera.android.rocket.map.MapActivity;
import com.oblera.android.rocket.map.MapLocationBundle;
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.PinLocation;
import com.oblera.android.rocket.utils.Utils;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.android.support.DaggerFragment;

import java.util.List;

import timber.log.Timber;

/**
 * One page of the step-by-step ad insertion: it shows the fields of the current step, and the
 * presenter moves between steps and publishes the ad after the last one.
 */
public class StepFragment extends DaggerFragment implements StepContract.View,
        MapPickerField.MapPickerInterface, ImageFieldListener, LocationPrimerDialogHost {

    /**
     * The hosting activity: told when the ad is published.
     */
    public interface Callback {
        void onAdPublished(AdvertDetail ad);
    }

    /**
     * Request codes that onActivityResult compares to tell the map, camera roll and phone
     * verification results apart; MAX_NUMBER_OF_IMAGES is passed to the camera roll as its limit.
     */
    private static final int ACTIVITY_LOCATION_CODE = 50050;
    private static final int CAMERA_ROLL_REQUEST_CODE = 700;
    private static final int VERIFY_PHONE_NUMBER_REQUEST = 115;
    private static final int MAX_NUMBER_OF_IMAGES = 10;

    /**
     * Collaborators; this class never assigns them, so each must be set from outside before the
     * method that uses it runs, presenter above all since onViewCreated calls it.
     */
    public StepPresenter presenter;
    public AnalyticUtils analyticUtils;
    public AppTracker appTracker;
    public CategoriesAgent categoriesAgent;
    public HoustonConfigs houstonConfigs;
    public Gson gson;
    public StepByStepPostListingEventTracker tracker;
    public DraftDataSource draftDataSource;

    /**
     * Views of the page; this class reads them but never assigns them, so they must be set before
     * any method that touches them is called.
     */
    public ProgressBar loadingProgressBar;
    public LinearLayout parentLayout;
    public Button submitButton;
    public AppBarHeader appBarHeader;
    public NestedScrollView scrollView;
    public CoordinatorLayout rootLayout;

    private Unbinder unbinder;
    private Callback callback;
    private RocketLocationListener locationListener;
    /**
     * Keeps the requested visibility apart from the keyboard's effect, because the layout listener
     * rewrites the button's visibility on every layout pass.
     */
    private boolean submitButtonHidden;

    public static StepFragment newInstance() {
        return new StepFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a context implementing Callback is kept; otherwise callback stays null and
        // onAdPublished skips the notification.
        if (context instanceof Callback) {
            callback = (Callback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_step, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init hands this view to the presenter before initUI and showSteps run; keep it first.
        presenter.init(this);
        presenter.initUI();
        presenter.showSteps();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        // The presenter is paused before the fragment's own pause, the reverse of the order in
        // onResume.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        // Stops any lookup started by getCurrentLocation; locationListener is null if no location
        // was ever asked for.
        presenter.onStop();
        if (locationListener != null) {
            locationListener.stop();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The presenter is torn down with the view, not with the fragment, matching onViewCreated,
        // which calls init again for a new view; unbinder is null if onCreateView never bound.
        presenter.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Dropped so that a publish after detaching does not reach the old activity.
        callback = null;
        super.onDetach();
    }

    public void onClickNext() {
        presenter.validateStepAndSubmitIfValid();
    }

    @Override
    public void clearFields() {
        parentLayout.removeAllViews();
    }

    @Override
    public void getCurrentLocation() {
        // Each call builds and stores a new listener, so onStop stops the latest one.
        locationListener = new RocketLocationListener(new LocationCallback() {
            @Override
            public void onConnectedToLocationService() {
                // A cached fix is used at once; without one the listener is asked for updates and
                // the first update is used.
                Location lastLocation = locationListener.getLastLocation();
                if (lastLocation != null) {
                    presenter.onLocationUpdate(lastLocation);
                } else {
                    locationListener.getLocationUpdates();
                }
            }

            @Override
            public void onConnectionFailed() {
                // On failure only a warning is logged; the presenter gets neither a location nor a
                // notice.
                Timber.w("Location service is not available");
            }

            @Override
            public void onLocationChanged(Location location) {
                presenter.onLocationUpdate(location);
                // Stopping after the first change means one update is taken per request.
                locationListener.stop();
            }
        });
        locationListener.initLocationClient(requireContext());
    }

    @Override
    public void hideSubmitButton() {
        submitButtonHidden = true;
        submitButton.setVisibility(View.GONE);
    }

    @Override
    public void showSubmitButton() {
        submitButtonHidden = false;
        submitButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void initActionBar() {
        Toolbar toolbar = appBarHeader.getToolbar();
        if (toolbar != null) {
            // The toolbar's navigation icon, close or back arrow, goes through onBackButtonPressed
            // to the presenter.
            toolbar.setNavigationOnClickListener(view -> onBackButtonPressed());
        }
        // The icon itself is left to the presenter, which can pick showInitialStepBackButton or
        // showStepIsInTheMiddleBackButton.
        presenter.requestBackIcon();
    }

    @Override
    public void initBtnNext() {
        submitButton.setEnabled(true);
        submitButton.setText(R.string.step_next_button);
    }

    /**
     * The next button is hidden while the keyboard takes the lower part of the screen, and comes
     * back when it closes unless hideSubmitButton hid it.
     */
    @Override
    public void initKeyboardBasedBehaviour() {
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The listener stays attached for the view's life; it returns early once either view
            // field is null.
            if (rootLayout == null || submitButton == null) {
                return;
            }
            Rect visibleArea = new Rect();
            rootLayout.getWindowVisibleDisplayFrame(visibleArea);
            int screenHeight = rootLayout.getRootView().getHeight();
            // Example: root height 2000 px; visible bottom 1400 leaves 600 > 500, so the keyboard
            // counts as shown; bottom 1900 leaves 100, so it does not.
            boolean keyboardShown = screenHeight - visibleArea.bottom > screenHeight / 4;
            // Hidden when the keyboard is up or hideSubmitButton was called; visible only when
            // neither holds.
            submitButton.setVisibility(keyboardShown || submitButtonHidden ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public boolean isLocationPermissionGranted() {
        return Utils.isLocationPermissionGranted(requireContext());
    }

    @Override
    public void navigateToPhoneVerificationScreen(String userID) {
        Intent intent = VerifyPhoneActivity.Companion.createIntent(requireActivity(), userID);
        // A RESULT_OK from this screen makes onActivityResult submit the step again.
        startActivityForResult(intent, VERIFY_PHONE_NUMBER_REQUEST);
    }

    @Override
    public void onAdPublished(AdvertDetail advert) {
        // The host hears first, then the activity is closed; a StepsPostListingActivity also gets
        // close() before finish().
        if (callback != null) {
            callback.onAdPublished(advert);
        }
        Activity activity = getActivity();
        if (activity instanceof StepsPostListingActivity) {
            ((StepsPostListingActivity) activity).close();
        }
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onAdPublishingError() {
        Toast.makeText(getActivity(), R.string.error_occurred, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackButtonPressed() {
        presenter.goBackOneStep();
    }

    @Override
    public void setNextButtonEnabled(boolean value) {
        submitButton.setEnabled(value);
    }

    @Override
    public void setStepTitle(String englishText) {
        appBarHeader.setTitle(englishText);
    }

    @Override
    public void setSubmitButtonTextToPublish(boolean isLastStep) {
        // true shows the publish label and false puts back the next label, so one call covers
        // entering and leaving the last step.
        submitButton.setText(isLastStep ? R.string.step_publish_button : R.string.step_next_button);
    }

    @Override
    public void showDiscardConfirmationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle);
        builder.setTitle(getString(R.string.advert_discard_dialog_title));
        builder.setMessage(getString(R.string.advert_discard_dialog_message));
        // Confirming leaves the flow the same way a published ad does; the negative button only
        // dismisses the dialog.
        builder.setPositiveButton(getString(R.string.advert_discard_dialog_ok), (dialog, which) -> {
            Activity activity = getActivity();
            if (activity instanceof StepsPostListingActivity) {
                ((StepsPostListingActivity) activity).close();
            }
            if (activity != null) {
                activity.finish();
            }
        });
        builder.setNegativeButton(getString(R.string.advert_discard_dialog_cancel), null);
        builder.show();
    }

    @Override
    public void showError() {
        Toast.makeText(getActivity(), R.string.error_occurred, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showInitialStepBackButton() {
        Toolbar toolbar = appBarHeader.getToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_close_grey_24dp);
        }
    }

    @Override
    public void showStepIsInTheMiddleBackButton() {
        Toolbar toolbar = appBarHeader.getToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.back_arrow_grey);
        }
    }

    @Override
    public void showLoading(boolean visible) {
        loadingProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLocationPrimer() {
        // This fragment is a LocationPrimerDialogHost; onLocationPrimerDialogDismissed acts on the
        // user's answer.
        PrimeLocationPermissionDialog primeLocationPermissionDialog = new PrimeLocationPermissionDialog();
        Bundle arguments = new Bundle();
        arguments.putInt(PrimeLocationPermissionDialog.EXTRA_TEXT_RES_ID,
                R.string.prime_location_permission_dialog_content_seller);
        arguments.putString("referrer", "adInsertion");
        primeLocationPermissionDialog.setArguments(arguments);
        primeLocationPermissionDialog.show(getChildFragmentManager(), "prime_location_permission_dialog");
    }

    /**
     * The location is looked up once the user granted it from the primer.
     */
    @Override
    public void onLocationPrimerDialogDismissed(boolean didEnablePermission) {
        if (didEnablePermission) {
            // Declining does nothing, so no location lookup starts.
            presenter.onLocationPermissionGranted();
        }
    }

    /**
     * Builds the fields of the step into the page and puts back the values saved for them.
     */
    @Override
    public void showStep(Step pageStep) {
        // Fields are appended, so the page holds only this step if clearFields ran first; this
        // fragment is passed in because map and image fields call it back through
        // MapPickerInterface and ImageFieldListener.
        List<Field> fields = pageStep.buildFields(this, tracker, houstonConfigs, draftDataSource, categoriesAgent);
        for (Field field : fields) {
            parentLayout.addView(field.getView());
        }
        // Values are restored only after every field view exists, then the page scrolls to the top
        // so a new step starts at its first field.
        presenter.restoreValues(pageStep);
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void startMapActivity(PinLocation pinLocation) {
        MapLocationBundle.Builder mapLocationBundle = MapLocationBundle.Builder.create();
        mapLocationBundle.withFragment(this);
        // With no pin or an invalid one, the map opens at the configured default.
        if (pinLocation == null || pinLocation.isInvalid()) {
            // Defaults come from the config's JSON; if the value is empty or not valid JSON, the
            // LocationConfig built here is used as it is.
            LocationConfig locationConfig = new LocationConfig();
            String configValue = houstonConfigs.getMapPinLocationDefault();
            if (!configValue.isEmpty()) {
                try {
                    locationConfig = gson.fromJson(configValue, LocationConfig.class);
                } catch (JsonSyntaxException exception) {
                    Timber.d(exception);
                }
            }
            mapLocationBundle.withLocation(PinLocation.Companion.pinWithDefaultLocation(locationConfig.getLat(),
                    locationConfig.getLon(), locationConfig.getLabel()));
        } else {
            mapLocationBundle.withLocation(pinLocation);
        }
        MapActivity.Companion.startSellersMapActivity(mapLocationBundle);
    }

    @Override
    public void startCameraRoll(List<String> images) {
        // The camera roll receives the current images and the cap, and is shown as a frameless
        // dialog over this fragment.
        DialogFragment fragment = CameraRollFragment.Companion.newInstance(images, MAX_NUMBER_OF_IMAGES);
        fragment.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
        fragment.show(getChildFragmentManager(), "camera_roll_fragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs RESULT_OK; a cancelled screen changes nothing.
        if (requestCode == ACTIVITY_LOCATION_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // Location picked on the map
            PinLocation pinLocation = new PinLocation();
            // Missing extras fall back to a new PinLocation's own lat and lon, and a missing
            // address becomes empty, which makes MapPickerField.showMap display the coordinates
            // instead.
            pinLocation.setLat(data.getDoubleExtra("latitude", pinLocation.getLat()));
            pinLocation.setLon(data.getDoubleExtra("longitude", pinLocation.getLon()));
            String address = data.getStringExtra("address");
            pinLocation.setAddress(address == null ? "" : address);
            presenter.showAdLocation(pinLocation);
        } else if (requestCode == CAMERA_ROLL_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // Images picked in the camera roll
            List<String> files = data.getStringArrayListExtra(CameraRollFragment.KEY_SELECTED_IMAGES_PATH);
            // A result without the list is ignored.
            if (files != null) {
                presenter.setImagesFieldValue(files);
            }
        } else if (requestCode == VERIFY_PHONE_NUMBER_REQUEST && resultCode == Activity.RESULT_OK) {
            // After a successful verification the step is submitted again.
            presenter.validateStepAndSubmitIfValid();
        }
    }
}
