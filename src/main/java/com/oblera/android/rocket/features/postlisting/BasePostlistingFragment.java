/*
 * Base fragment for post-listing forms that handles the view side of location and category
 * selection. Category choices open through CategoryHelper, and the selection stream goes to the
 * presenter. A map result in onActivityResult becomes either a presenter address request or a
 * direct updateLocation. A missing permission leads to a location primer that is shown once, and
 * showPreview opens the ad preview dialog with this fragment as its target. Subclasses supply
 * button setup, location updates and the analytics form type.
 */
package com.oblera.android.rocket.features.postlisting;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.Spinner;

import com.oblera.android.rocket.Constants;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.CategoryFilterFragment;
import com.oblera.android.rocket.features.ui.LocationPrimerDialogHost;
import com.oblera.android.rocket.features.ui.PrimeLocationPermissionDialog;
import com.oblera.android.rocket.map.MapLocationBundle;
import com.oblera.android.rocket.map.RocketMapActivity;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.PinLocation;
import com.oblera.android.rocket.utils.CategoryHelper;
import com.oblera.android.rocket.utils.Utils;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.inject.Inject;

import org.parceler.Parcels;

public abstract class BasePostlistingFragment extends Fragment implements BasePostListingContract.View,
    LocationPrimerDialogHost {

  /**
   * True after the location primer is dismissed without being accepted; set only in
   * onLocationPrimerDialogDismissed.
   */
  boolean mUserDeclinedPositionLocationPermission = false;

  @Inject AnalyticUtils analyticUtils;
  protected BasePostListingContract.Presenter presenter;

  /**
   * Request code attached to the preview dialog's target link so that its results can be told
   * apart.
   */
  protected static final int FRAGMENT_AD_PREVIEW = 5000;

  protected AdPreviewDialogFragment mAdPreviewDialogFragment;

  protected abstract void setupButtons(Spinner view);
  protected abstract void getLocation();

  private static final int ACTIVITY_LOCATION_CODE = 50050;
  private static final String PARAMETER_LATITUDE = "latitude";
  private static final String PARAMETER_LONGITUDE = "longitude";

  @Inject CategoryHelper mCategoriesHelper;

  @Inject SharedPreferences sharedPreferences;

  protected void showMultiSelectionDialog() {
    final CategoryFilterFragment categorySelectorFragment =
        mCategoriesHelper.showCategoriesDialog(this, false, null, null);

    // The presenter subscribes to the dialog's selection subject and passes each pick to
    // categorySelected.
    presenter.onCategorySelectionShown(categorySelectorFragment.getCategorySelectedSubject());

  }


  public void showPreview(final AdvertDetail ad, final boolean allowInstantDismissing) {
    // The Handler uses the calling thread's looper, and the preview opens 500 ms later. A fragment
    // detached by then (screen left or rotated) shows no preview.
    final Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (!isAdded()) {
          return;
        }
        // Runs after the isAdded check, so no event is sent for a preview that never opens.
        analyticUtils.sendLocationSearchAcceptedEvent(ad);

        FragmentManager fm = getActivity().getSupportFragmentManager();

        mAdPreviewDialogFragment = new AdPreviewDialogFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelable("ad", Parcels.wrap(ad));
        // The two flags are always opposite: passing true gives a dismissable preview with no edit
        // button, and passing false shows the edit button and turns dismissing off.
        arguments.putBoolean("show_edit_button", !allowInstantDismissing);
        arguments.putBoolean("allow_dismissing", allowInstantDismissing);

        mAdPreviewDialogFragment.setArguments(arguments);
        // The target fragment and FRAGMENT_AD_PREVIEW let the dialog address this fragment.
        mAdPreviewDialogFragment.setTargetFragment(BasePostlistingFragment.this, FRAGMENT_AD_PREVIEW);

        mAdPreviewDialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME,
            android.R.style.Theme_Holo_Light);
        mAdPreviewDialogFragment.show(fm, "categories_dialog_fragment");
      }
    }, 500);

  }

  public void openMap(final PinLocation location) {
    MapLocationBundle.Builder mapLocationBuilder = MapLocationBundle.Builder.create();
    mapLocationBuilder.withFragment(this);

    // A null or invalid pin falls back to the default pin location, so the map always opens with a
    // position.
    if (location != null && !location.isInvalid()) {
      mapLocationBuilder.withLocation(location);
    } else {
      mapLocationBuilder.withLocation(PinLocation.getPinWithDefaultLocation());
    }

    RocketMapActivity.startSellersMapActivity(mapLocationBuilder);
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == ACTIVITY_LOCATION_CODE) {
      // The bar is hidden for every result with this code; a non-OK result, such as a cancel,
      // leaves it hidden.
      showLocationProgressBar(false);
      if (resultCode == Activity.RESULT_OK) {
        // Missing coordinates fall back to the map pin defaults rather than to zero.
        final double latitude =
            data.getDoubleExtra(PARAMETER_LATITUDE, Constants.MAP_PIN_LATITUDE_DEFAULT);
        final double longitude =
            data.getDoubleExtra(PARAMETER_LONGITUDE, Constants.MAP_PIN_LONGITUDE_DEFAULT);
        // The address is read under the key held in MAP_PIN_ADDRESS_DEFAULT. Null means no address
        // came back, so the presenter looks it up from the coordinates; otherwise a PinLocation is
        // built and passed straight to updateLocation.
        final String address = data.getStringExtra(Constants.MAP_PIN_ADDRESS_DEFAULT);
        showLocationProgressBar(true);
        if (address == null) {
          presenter.requestAddress(latitude, longitude);
        } else {
          PinLocation pinLocation = new PinLocation();
          pinLocation.setLat(latitude);
          pinLocation.setLon(longitude);
          pinLocation.setAddress(address);
          updateLocation(pinLocation);
        }
      }
    }
  }

  public abstract void updateLocation(final PinLocation pinLocation);

  @Override
  public void requestPositionLocationPermission() {
    checkAndShowLocationPrimer();
  }

  public boolean checkAndShowLocationPrimer() {

    boolean primerShown = false;
    // All three must hold: the location feature is on, permission is missing, and preferences
    // record no earlier primer.
    if (Constants.LOCATION_ENABLED && !Utils.getInstance().isLocationPermissionGranted()
        && !sharedPreferences.getBoolean("AD_CREATION_LOCATION_PRIMER_SHOWN", false)) {
      // Stored before the dialog appears, so the primer shows at most once for these preferences
      // even if it is never answered.
      sharedPreferences.edit().putBoolean("AD_CREATION_LOCATION_PRIMER_SHOWN", true).apply();

      final PrimeLocationPermissionDialog primeLocationPermissionDialog = new PrimeLocationPermissionDialog();
      FragmentManager fm = getActivity().getSupportFragmentManager();
      // The target and request code let the primer dialog reach this fragment.
      primeLocationPermissionDialog.setTargetFragment(BasePostlistingFragment.this,
          PRIME_LOCATION_DLG_REQUEST_CODE);
      final Bundle arguments = new Bundle();
      arguments.putInt("EXTRA_TEXT_RES_ID", R.string.prime_location_permission_dialog_content_seller);
      arguments.putString("referrer", "adInsertion");
      arguments.putString("formType", getAnalyticsPostlistingType());

      primeLocationPermissionDialog.setArguments(arguments);
      primeLocationPermissionDialog.show(fm, "prime_location_permission_dialog");
      primerShown = true;
    }

    // True only when the primer was shown during this call.
    return primerShown;
  }

  protected abstract String getAnalyticsPostlistingType();

  private static final int PRIME_LOCATION_DLG_REQUEST_CODE = 99;

  @Override
  public void onLocationPrimerDialogDismissed(boolean accepted) {
    mUserDeclinedPositionLocationPermission = !accepted;
  }
}
