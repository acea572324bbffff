/*
 * Shows an existing ad's fields as editable views and hands them to the presenter for drafting or
 * saving. The presenter is bound and started in onStart, calls back into showAdvertDetail to build
 * the fields, and receives uiList on pause as a draft and on save clicks as an update. Map and
 * camera-roll pickers are launched from the fields, and onActivityResult writes their results into
 * the first matching field in uiList. A successful phone verification requests the update again.
 */
package com.oblera.android.rocket.features.editing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseFragment;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.features.stepbysteppostlisting.FieldDefinition;
import com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll.CameraRollFragment;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.Field;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.ImageFieldListener;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.MapPickerField;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivity;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.map.MapActivity;
import com.oblera.android.rocket.map.MapLocationBundle;
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.PinLocation;
import com.oblera.android.rocket.utils.LocationConfig;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * This class is an implementation of a Fragment that shows the dynamic fields of an existing Ad
 * so that they can be edited and saved.
 */
public class EditAdFragment extends BaseFragment implements EditAdContract.View, MapPickerField.MapPickerInterface, ImageFieldListener {
    /**
     * Assigned from outside this class; it must be non-null by onStart and is cleared in
     * onDestroyView after close.
     */
    public EditAdPresenter presenter;
    /**
     * Supplies the default map location JSON and is handed to every field the factory creates.
     */
    public HoustonConfigs houstonConfigs;
    public CategoriesAgent categoriesAgent;
    /**
     * Parses the default location JSON in both map paths.
     */
    public Gson gson;

    public AppBarHeader appBarHeader;
    public LinearLayout fieldsLayout;
    public Button saveButton;
    /**
     * False until showAdvertDetail has built the fields; save clicks before that are ignored.
     */
    public boolean isDisplayed;
    /**
     * Stays null when the arguments carry no ad.
     */
    public AdvertDetail advertDetail;
    /**
     * Fields in display order; rebuilt by showAdvertDetail and passed to the presenter for drafts
     * and updates.
     */
    public final List<Field> uiList = new ArrayList<>();
    /**
     * Request code matched in onActivityResult to retry the update after verification.
     */
    public static final int VERIFY_PHONE_NUMBER_REQUEST = 115;

    /**
     * Returns a new instance of this fragment
     *
     * @return A new instance of this fragment
     */
    public static EditAdFragment newInstance(AdvertDetail advertDetail) {
        EditAdFragment fragment = new EditAdFragment();
        Bundle bundle = new Bundle();
        // The "AD_DETAILS" key must match the one read in onCreate.
        bundle.putParcelable("AD_DETAILS", advertDetail);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, advertDetail keeps its current value, which is null on a fresh
        // instance.
        if (getArguments() != null && getArguments().getParcelable("AD_DETAILS") != null) {
            advertDetail = getArguments().getParcelable("AD_DETAILS");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_ad, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initActionBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is closed before the reference is cleared.
        presenter.close();
        presenter = null;
    }

    @Override
    public void onPause() {
        // Stores the current field values as a draft before the fragment pauses, so each pause
        // saves the latest edits.
        presenter.updateAdDraft(uiList);
        super.onPause();
    }


    @Override
    public void onStart() {
        super.onStart();
        // The view is attached before start so that callbacks from start have a target. This runs
        // on every start; if that leads to showAdvertDetail again, the method clears the old
        // fields first.
        presenter.setView(this);
        presenter.start(advertDetail);
    }

    private void initActionBar() {
        Toolbar toolbar = appBarHeader.getToolbar();
        toolbar.setNavigationIcon(R.drawable.back_arrow_grey);
        // The back arrow finishes the whole host activity, not just this fragment.
        toolbar.setNavigationOnClickListener(view -> getActivity().finish());
        appBarHeader.setTitle(getString(R.string.edit_ad));
    }

    private void initViews(View view) {
        fieldsLayout = view.findViewById(R.id.step_layout);
        appBarHeader = view.findViewById(R.id.step_app_bar);
        saveButton = view.findViewById(R.id.save_button);
        // Clicks that come before the fields exist are dropped.
        saveButton.setOnClickListener(view1 -> {
            if (isDisplayed) {
                presenter.requestAdUpdate(uiList);
            }
        });
    }

    @Override
    public void setSaveButtonEnabled(boolean enabled) {
        saveButton.setEnabled(enabled);
    }

    @Override
    public void navigateToProfileScreen() {
        // CLEAR_TOP together with NEW_TASK brings back an existing navigation activity and removes
        // the activities above it, including this one.
        Intent intent = NavigationActivity.Companion.createIntent(getActivity(), true, null);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @Override
    public void navigateToPhoneVerificationScreen(String phoneNumber) {
        Intent intent = VerifyPhoneActivity.Companion.createIntent(getActivity(), phoneNumber);
        // The result comes back in onActivityResult under VERIFY_PHONE_NUMBER_REQUEST.
        startActivityForResult(intent, VERIFY_PHONE_NUMBER_REQUEST);
    }

    @Override
    public void showAdvertDetail(FieldValue fieldValue) {
        // Old views and fields are dropped so a repeated call does not duplicate them.
        fieldsLayout.removeAllViews();
        uiList.clear();
        for (FieldDefinition fieldDefinition : fieldValue.getFields()) {
            Field field = FieldFactory.INSTANCE.create(getContext(), fieldDefinition, this, houstonConfigs, categoriesAgent);
            // Definitions the factory turns into null are skipped, with no view added.
            if (field != null) {
                // The field's initial value comes from the ad's stored values for this definition.
                FieldListHelper.initField(fieldValue.getValues(), fieldDefinition, field);
                uiList.add(field);
                fieldsLayout.addView(field.getView());
            }
        }
        // Runs after the loop because it links fields across the complete list.
        FieldListHelper.subscribeHierarchicalFieldsToListFields(uiList);
        // Only from now on do save clicks reach the presenter.
        isDisplayed = true;
    }

    @Override
    public void showErrorFetchingSections() {
        Toast.makeText(getActivity(), getString(R.string.error_receiving_ad_details), Toast.LENGTH_SHORT).show();
        // Without sections there is nothing to edit, so the screen closes.
        getActivity().finish();
    }

    @Override
    public void showErrorSavingAd() {
        Toast.makeText(getActivity(), getString(R.string.error_updating_ad), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startMapActivity(PinLocation pinLocation) {
        MapLocationBundle.Builder mapLocationBundle = MapLocationBundle.Builder.create();
        mapLocationBundle.withFragment(this);
        // For a null or invalid pin, the configured default is used instead, or LocationConfig's
        // own values when the config string is empty or not valid JSON.
        if (pinLocation == null || pinLocation.isInvalid()) {
            LocationConfig locationConfig = new LocationConfig();
            String configValue = houstonConfigs.getMapPinLocationDefault();
            if (!configValue.isEmpty()) {
                try {
                    locationConfig = gson.fromJson(configValue, LocationConfig.class);
                } catch (JsonSyntaxException exception) {
                    // Parse errors are only logged; locationConfig keeps its freshly constructed
                    // value.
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
        FragmentManager fm = getChildFragmentManager();
        // Shown through the child fragment manager, which ties the dialog to this fragment; the
        // tag is "camera_roll_fragment".
        DialogFragment fragment = CameraRollFragment.Companion.newInstance(images, 10);
        fragment.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
        fragment.show(fm, "camera_roll_fragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location picked on the map
        if (requestCode == MapActivity.ACTIVITY_LOCATION_CODE && resultCode == Activity.RESULT_OK) {
            // The default is parsed again here only to fill coordinates the result lacks: for
            // example, a result with latitude 36.8 and no longitude extra gives latitude 36.8 and
            // the configured longitude.
            String mapPinLocationDefaultConfig = houstonConfigs.getMapPinLocationDefault();
            LocationConfig locationConfig = new LocationConfig();
            if (!mapPinLocationDefaultConfig.isEmpty()) {
                try {
                    locationConfig = gson.fromJson(mapPinLocationDefaultConfig, LocationConfig.class);
                } catch (JsonSyntaxException exception) {
                    Timber.d(exception);
                }
            }
            double latitude = data.getDoubleExtra("latitude", locationConfig.getLat());
            double longitude = data.getDoubleExtra("longitude", locationConfig.getLon());
            String address = data.getStringExtra("address");
            PinLocation pinLocation = new PinLocation();
            pinLocation.setLat(latitude);
            pinLocation.setLon(longitude);
            // A missing address becomes an empty string.
            pinLocation.setAddress(address == null ? "" : address);
            // Only the first location field receives the pin, and the loop stops there even if the
            // pin is invalid and nothing is shown.
            for (Field field : uiList) {
                if (field.isLocationStep()) {
                    if (!pinLocation.isInvalid()) {
                        ((MapPickerField) field).showMap(pinLocation);
                    }
                    break;
                }
            }
        // Images picked in the camera roll
        } else if (requestCode == 700) {
            List<String> files = data.getStringArrayListExtra("selected_images_paths");
            // A null or empty selection leaves the fields unchanged; otherwise the first photos
            // field takes the paths.
            if (files != null && !files.isEmpty()) {
                for (Field field : uiList) {
                    if (field.isPhotosStep()) {
                        field.setValue(files);
                        break;
                    }
                }
            }
        } else if (requestCode == VERIFY_PHONE_NUMBER_REQUEST && resultCode == Activity.RESULT_OK) {
            // After verification, the same update is requested again with the current fields.
            presenter.requestAdUpdate(uiList);
        }
    }

}
