/*
 * Lets the user choose a point on a Google map, and in radius mode a circle around it, keeping the
 * chosen coordinates and address in selectedLocation. onCreate reads the launching intent and
 * wires the injected presenter, and the map arrives later in onMapReady, which installs the click,
 * camera and place-search listeners. Every way of choosing a point (tap, place search, camera
 * stop, device location) writes selectedLocation and asks the presenter for the address and item
 * count, which come back through the View callbacks. Location permission goes through
 * RocketMapFragmentPermissionsDispatcher, which calls back enableMyLocation or one of the denial
 * handlers.
 */
package com.oblera.android.rocket.map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.SupportPlaceAutocompleteFragment;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.oblera.android.rocket.Constants;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.features.ui.LocationPrimerDialogHost;
import com.oblera.android.rocket.location.LocationCoordinates;
import com.oblera.android.rocket.rest.model.ads.LocationWithRadius;
import com.oblera.android.rocket.rest.model.ads.PinLocation;
import com.oblera.android.rocket.utils.StringUtils;
import com.oblera.android.rocket.utils.Utils;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

/**
 * Acts as the presenter's view, the map's ready callback and the host for the location primer
 * dialog, so most public methods here are driven from outside rather than by this class.
 */
public class RocketMapFragment extends Fragment implements OnMapReadyCallback,
    LocationPrimerDialogHost,
    LocationCallback,
    RocketMapPresenter.View {

  /**
   * Zoom used when jumping to coordinates from the intent or to the device location; other pin
   * moves keep the current zoom.
   */
  private static final float DEFAULT_ZOOM = 16.0f;
  private static final String PACKAGE_PREFIX = "package:";
  /**
   * The circle works in meters while this class keeps kilometers, so 5 km becomes a circle radius
   * of 5000 m and back.
   */
  private static final int ONE_THOUSAND_METERS_PER_KM = 1000;

  /**
   * Set by RocketMapFragment_MembersInjector when initDagger runs, so it is null before the first
   * line of onCreate finishes.
   */
  RocketMapPresenter presenter;
  AnalyticUtils analyticUtils;
  SharedPreferences sharedPreferences;

  @BindView(R.id.map_info_overlay) RelativeLayout mapInfoOverlay;
  @BindView(R.id.number_of_items) TextView numberOfItemsTextView;
  @BindView(R.id.max_radius) TextView maximumRadius;
  @BindView(R.id.min_radius) TextView minimumRadius;
  @BindView(R.id.fake_my_location_button) ImageView nonNativeMyLocationButton;
  @BindView(R.id.radius_seekbar) SeekBar radiusSeekBar;
  @BindView(R.id.radius_and_address) TextView radiusAndAddress;

  private com.google.android.gms.maps.GoogleMap googleMap;
  private SupportMapFragment supportMapFragment;
  private SupportPlaceAutocompleteFragment placeAutocompleteFragment;
  /**
   * The current pin; its coordinates change on every pick and its address is filled in by
   * showAddress once the lookup returns.
   */
  private PinLocation selectedLocation = new PinLocation();
  /**
   * Comes from the intent's "is_buyer" extra; the circle, the seekbar overlay and location saving
   * all exist only when it is true.
   */
  private boolean hasRadius;
  /**
   * Stays false until the first camera-idle event, so the move listener ignores camera motion
   * before the map has settled once.
   */
  private boolean isMapInitialised;
  /**
   * Holds -181 when no coordinate was passed in; may be replaced by the presenter's showLocation.
   */
  private double latitude;
  private double longitude;
  private double radiusInKms = Constants.BUYER_MAP_DEFAULT_RADIUS;
  /**
   * When true, enableMyLocation also moves the camera to the device location; nothing here sets it
   * back to false.
   */
  private boolean myLocationRequested;
  private Unbinder unbinder;
  /**
   * Null until createCircle runs, which happens only in radius mode; the calls on it elsewhere are
   * guarded by hasRadius.
   */
  private com.google.android.gms.maps.model.Circle circle;
  /**
   * Captured before the permission request, because the answer to
   * shouldShowRequestPermissionRationale changes once the user has responded.
   */
  private boolean locationPermissionDismissedForever;

  public static RocketMapFragment newInstance() {
    return new RocketMapFragment();
  }

  /**
   * Injection must come first because initPresenter uses the presenter, and initMap must run
   * before initPresenter so hasRadius is known when deciding whether to load the saved location.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDagger();
    initMap();
    initPresenter();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    View rootView = inflater.inflate(R.layout.fragment_rocket_map, container, false);
    initButterKnife(rootView);
    return rootView;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The map is a child fragment declared in this layout, so it can only be looked up once the
    // view exists; the map itself arrives later in onMapReady.
    initMapFragment();

    // Without location permission this styles the fallback button; with it, the native button may
    // not exist yet and enableMyLocation styles it again.
    customizeMyLocationButton();
  }

  @Override public void showNumberOfItems(int numberOfItems) {
    // The count picks the plural form and is also the format argument, so 1 selects the singular
    // text and 3 the plural one.
    String numberOfItemsText = getResources().getQuantityString(R.plurals.number_of_items, numberOfItems, numberOfItems);
    numberOfItemsTextView.setText(numberOfItemsText);
  }

  @Override public void showNumberOfItemsError() {
    numberOfItemsTextView.setText(getString(R.string.error_receiving_ads));
  }

  @Override public void setInfoBarToCalculating() {
    numberOfItemsTextView.setText(getString(R.string.calculating_items));
    refreshInfoBar();
  }

  /**
   * Only stores the values; the camera moves to them when initLocation runs in onMapReady, and the
   * radius is used when the slider and circle are built.
   */
  @Override public void showLocation(LocationWithRadius locationWithRadius) {
    latitude = locationWithRadius.getLatitude();
    longitude = locationWithRadius.getLongitude();
    radiusInKms = locationWithRadius.getRadius();
  }

  @Override public void showAddress(String address) {
    // A null or empty address shows a placeholder in the search field, but the raw value is
    // stored, so the info bar then shows an empty address.
    String primaryTextForAddress = TextUtils.isEmpty(address) ? getString(R.string.no_address_available) : address;

    placeAutocompleteFragment.setText(primaryTextForAddress);
    selectedLocation.setAddress(address);

    refreshInfoBar();
  }

  @Override public void loadNumberOfAds() {
    presenter.getNumberOfAds();
  }

  /**
   * Recenters on the pin at the presenter's zoom while keeping the current bearing and tilt, and
   * converts the radius so 10 km sets a 10000 m circle; storing radiusInKms keeps the info bar and
   * any later circle in step.
   */
  @Override public void setCircleRadiusAndAdjustZoom(double radiusInKms, float zoom) {

    final LatLng latLng = new LatLng(selectedLocation.getLat(), selectedLocation.getLon());
    CameraPosition cameraPosition = new CameraPosition.Builder()
        .target(latLng)
        .zoom(zoom)
        .bearing(googleMap.getCameraPosition().bearing)
        .tilt(googleMap.getCameraPosition().tilt)
        .build();

    googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(cameraPosition));
    if (hasRadius) circle.setRadius(radiusInKms * ONE_THOUSAND_METERS_PER_KM);

    this.radiusInKms = radiusInKms;

    refreshInfoBar();
  }

  @Override public void onDestroy() {
    // The presenter is released before the fragment itself is torn down, then the leak watcher is
    // told to track this instance.
    presenter.destroy();
    super.onDestroy();

    RocketApplication.getRefWatcher(getActivity()).watch(this);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();

    // The unbinder is null when onCreateView never ran.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  /**
   * The search fragment is looked up before initLocation, because the address lookup that
   * initLocation starts ends in showAddress, which writes to it; the radius picker comes last so
   * its circle is centered on the pin initLocation set.
   */
  @Override public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
    this.googleMap = googleMap;

    initMyLocation();
    initMapClickListener();
    initMapUi();
    initPlaceAutocomplete();
    initLocation();
    setOnMapMovedListener();
    initRadiusPickerIfNeeded();
  }

  private void initRadiusPickerIfNeeded() {
    if (hasRadius) {
      mapInfoOverlay.setVisibility(View.VISIBLE);
      initRadiusSlider();
    }
  }

  private void setOnMapMovedListener() {
    // Each pan or zoom ends here: the camera target becomes the pin and an address lookup starts,
    // so dragging the map is itself a way to choose a location.
    googleMap.setOnCameraIdleListener((com.google.android.gms.maps.GoogleMap.OnCameraIdleListener) () -> {
      if (googleMap.getCameraPosition() != null && googleMap.getCameraPosition().target != null) {
        isMapInitialised = true;
        setCurrentLocation(googleMap.getCameraPosition().target);
        presenter.updateLocationAndFindAddressForLocation(googleMap.getCameraPosition().target.latitude, googleMap.getCameraPosition().target.longitude);
      }
    });

    // While the camera moves the pin and circle follow its center, but the address is only looked
    // up once the camera stops.
    googleMap.setOnCameraMoveListener((com.google.android.gms.maps.GoogleMap.OnCameraMoveListener) () -> {
      if (isMapInitialised && hasRadius) {
        LatLng latLng = googleMap.getCameraPosition().target;
        setCurrentLocation(latLng);

        circle.setCenter(latLng);
      }
    });
  }

  private void setCurrentLocation(LatLng latLng) {
    selectedLocation.setLat(latLng.latitude);
    selectedLocation.setLon(latLng.longitude);
  }

  private void initLocation() {
    // -181 marks a coordinate that was not passed in
    if (latitude != -181 && longitude != -181) {
      // Passed-in coordinates get the fixed DEFAULT_ZOOM rather than whatever zoom the map started
      // with.
      updatePinLocation(new LatLng(latitude, longitude), DEFAULT_ZOOM);
    }
  }

  private void initPlaceAutocomplete() {
    // A chosen place moves the pin at the current zoom, logs a text-search event and recenters the
    // circle in radius mode.
    placeAutocompleteFragment = (SupportPlaceAutocompleteFragment) getChildFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);
    placeAutocompleteFragment.setOnPlaceSelectedListener(new com.google.android.gms.location.places.ui.PlaceSelectionListener() {
      @Override public void onPlaceSelected(Place place) {
        timber.log.Timber.d("Selected place %s", place.getName());

        updatePinLocation(place.getLatLng());
        analyticUtils.sendLocationSearchAttemptedEvent("TextSearch");
        if (hasRadius) circle.setCenter(place.getLatLng());
      }

      @Override public void onError(Status status) {
        timber.log.Timber.d("Error getting place %s", status.getStatusMessage());
        // The numeric status code is sent to analytics as a string.
        analyticUtils.sendLocationSearchErrorEvent(Integer.toString(status.getStatusCode()));
      }
    });
  }

  private void initMapUi() {
    googleMap.getUiSettings().setZoomControlsEnabled(false);
    // The native button only appears once enableMyLocation turns on the my-location layer.
    googleMap.getUiSettings().setMyLocationButtonEnabled(true);
    googleMap.getUiSettings().setMapToolbarEnabled(false);
  }

  private void initMapClickListener() {
    googleMap.setOnMapClickListener((com.google.android.gms.maps.GoogleMap.OnMapClickListener) latLng -> {
      // A tap moves the pin at the current zoom and, in radius mode, recenters the circle.
      updatePinLocation(latLng);
      if (hasRadius) circle.setCenter(latLng);
      analyticUtils.sendLocationSearchAttemptedEvent("Map");
    });
  }

  /**
   * A negative zoom means keep the current one, so updatePinLocation(latLng) passes -1 and a
   * camera at zoom 12 stays at 12; the animation's end also fires the camera-idle listener, which
   * starts a second address lookup.
   */
  private void updatePinLocation(LatLng latLng, float zoom) {
    timber.log.Timber.d("Chosen LatLng = (%f, %f)", latLng.latitude, latLng.longitude);
    setCurrentLocation(latLng);

    if (zoom < 0 && googleMap.getCameraPosition() != null) zoom = googleMap.getCameraPosition().zoom;
    CameraPosition cameraPosition = new CameraPosition.Builder()
        .target(latLng)
        .zoom(zoom)
        .bearing(googleMap.getCameraPosition().bearing)
        .tilt(googleMap.getCameraPosition().tilt)
        .build();
    googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(cameraPosition));

    presenter.updateLocationAndFindAddressForLocation(latLng.latitude, latLng.longitude);
  }

  private void updatePinLocation(LatLng latLng) {
    updatePinLocation(latLng, -1);
  }

  private void initMyLocation() {
    // With permission already granted the dispatcher enables the layer at once; otherwise the user
    // may be prompted on first use or shown the fallback button.
    if (Utils.getInstance().isLocationPermissionGranted()) {
      RocketMapFragmentPermissionsDispatcher.enableMyLocationWithPermissionCheck(this);
    } else {
      showLocationPermissionDialogAtStart();
    }
  }

  private void onMyLocationButtonCLick() {
    // The flag is read before the request, since the request itself changes what the rationale
    // check returns afterwards.
    locationPermissionDismissedForever = isLocationPermissionDismissedForever();
    myLocationRequested = true;
    RocketMapFragmentPermissionsDispatcher.enableMyLocationWithPermissionCheck(this);
  }

  /**
   * True only when the rationale check is false for both fine and coarse location; Android also
   * returns false before any request has been made, so a first tap reads as true.
   */
  private boolean isLocationPermissionDismissedForever() {
    return !android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
    && !android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
  }

  /**
   * Returning false lets the map also run its default behavior of centering on the device
   * location.
   */
  private boolean onMyLocationButtonClick() {
    analyticUtils.sendLocationSearchAttemptedEvent("updateGPS");
    myLocationRequested = true;
    RocketMapFragmentPermissionsDispatcher.enableMyLocationWithPermissionCheck(this);
    return false;
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // The permission result is handed to the dispatcher, which matches the request code and calls
    // back the grant or denial handler.
    RocketMapFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  @SuppressWarnings({"MissingPermission"})
  public void enableMyLocation() {
    googleMap.setOnMyLocationButtonClickListener(this::onMyLocationButtonClick);
    googleMap.setMyLocationEnabled(true);
    googleMap.getUiSettings().setCompassEnabled(true);
    nonNativeMyLocationButton.setVisibility(View.GONE);
    customizeMyLocationButton();

    if (myLocationRequested) {
      goToMyLocation();
    }
  }

  /**
   * Plain denial: logs the decline and keeps the fallback button clickable so the user can ask
   * again.
   */
  void onPermissionDeniedLocation() {
    analyticUtils.sendLocationNativePermissionDeclinedEvent();
    enableMyLocationButton();
  }

  /**
   * Permanent denial shows the fallback button, but the settings dialog only appears when
   * locationPermissionDismissedForever was captured as true before the request.
   */
  void onPermissionDeniedForeverLocation() {
    nonNativeMyLocationButton.setVisibility(View.VISIBLE);

    if (locationPermissionDismissedForever) {
      showGoToPermissionsDialog();
    }
  }

  private void showGoToPermissionsDialog() {
    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
    builder.setTitle(getString(R.string.map_permission_dialog_title));
    // The dialog cannot be dismissed by back or outside taps, so one of its two buttons closes it;
    // the positive one goes through the presenter.
    builder.setMessage(getString(R.string.map_permission_dialog_message))
        .setCancelable(false)
        .setPositiveButton(getString(R.string.map_permission_dialog_positive_button), (dialog, id) -> presenter.openSettings())
        .setNegativeButton(getString(R.string.map_permission_dialog_negative_button), (dialog, id) -> dialog.cancel());
    android.support.v7.app.AlertDialog alertDialog = builder.create();

    alertDialog.show();
  }

  @Override public void openSettings() {
    // Opens the system app-details screen for the package named in the URI, where the user can
    // grant the permission by hand.
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.parse(PACKAGE_PREFIX + "com.oblera.android.rocket.tayara"));
    startActivity(intent);
  }

  private void showLocationPermissionDialogAtStart() {
    // The shared preference flag makes the start-up prompt happen at most once; later starts only
    // show the fallback button.
    if (shouldShowLocationPermissionDialogAtStart()) {
      // The flag is written before the request starts, so the prompt is not repeated even if the
      // user leaves without answering.
      sharedPreferences.edit()
          .putBoolean("MAP_FILTER_LOCATION_PERMISSION_SHOWN", true)
          .apply();
      myLocationRequested = true;
      RocketMapFragmentPermissionsDispatcher.enableMyLocationWithPermissionCheck(this);
    } else {
      enableMyLocationButton();
    }
  }

  private boolean shouldShowLocationPermissionDialogAtStart() {
    // All three must hold: the feature constant is on, the device runs Marshmallow or above and
    // the prompt has not been shown yet.
    return Constants.BUYER_LOCATION_ENABLED && Utils.isMarshMallowOrAbove() &&
        !sharedPreferences.getBoolean("MAP_FILTER_LOCATION_PERMISSION_SHOWN", false);
  }

  private void enableMyLocationButton() {
    // The fallback button routes to onMyLocationButtonCLick, which records the permanent-denial
    // state and then asks for permission.
    nonNativeMyLocationButton.setVisibility(View.VISIBLE);
    nonNativeMyLocationButton.setOnClickListener(v -> onMyLocationButtonCLick());
  }

  @Override public void onLocationPrimerDialogDismissed(boolean didEnableLocation) {
    timber.log.Timber.d("Finished with location dialog, location was %s ", didEnableLocation ? "enabled" : "not enabled");

    // Only a successful primer moves the camera; a dismissed one leaves the pin where it is.
    if (didEnableLocation) {
      goToMyLocation();
    }
  }

  @Override public void setLocation(double latitude, double longitude) {
    // Unlike the LatLng overload, this one also recenters the circle in radius mode.
    updatePinLocation(new LatLng(latitude, longitude));
    if (hasRadius) circle.setCenter(new LatLng(latitude, longitude));
  }

  @Override public void setLocation(LatLng latLng) {
    updatePinLocation(latLng);
  }

  /**
   * Has a side effect: in radius mode with a circle present, the location and radius are saved
   * through the presenter before the pin is returned.
   */
  @Override public PinLocation getSelectedLocation() {
    saveLocation();
    return selectedLocation;
  }

  private void saveLocation() {
    if (hasRadius && circle != null) {
      LocationWithRadius location = getLocation();
      presenter.saveLocation(location);
    }
  }

  /**
   * The radius comes from the circle, not from radiusInKms, so it matches what is drawn on the
   * map.
   */
  private LocationWithRadius getLocation() {
    LocationWithRadius locationToSave = new LocationWithRadius(selectedLocation.getLat(),
        selectedLocation.getLon(),
        getRadiusInKm());
    locationToSave.setAddress(selectedLocation.getAddress());
    return locationToSave;
  }

  /**
   * A 5000 m circle gives 5.0; the circle must exist, so this only works in radius mode after the
   * slider is built.
   */
  public double getRadiusInKm() {
    return circle.getRadius() / ONE_THOUSAND_METERS_PER_KM;
  }

  private void initButterKnife(View rootView) {
    unbinder = ButterKnife.bind(this, rootView);
  }

  private void initDagger() {
    // The host activity must be a RocketMapActivity, or the cast throws.
    getRocketMapActivity().getMapComponent().inject(this);
  }

  private void initMap() {
    // Missing extras fall back to -181 for the coordinates and the default radius; hasRadius
    // defaults to false.
    Intent intent = getRocketMapIntent();
    if (intent != null) {
      hasRadius = intent.getBooleanExtra("is_buyer", false);
      latitude = intent.getDoubleExtra("latitude", -181);
      longitude = intent.getDoubleExtra("longitude", -181);
      radiusInKms = intent.getDoubleExtra("radius", Constants.BUYER_MAP_DEFAULT_RADIUS);
    }
  }

  private void initPresenter() {
    presenter.setView(this);
    // The extra is read again from the intent rather than taken from hasRadius, though both come
    // from the same key.
    boolean isBuyer = getRocketMapIntent().getBooleanExtra("is_buyer", false);
    presenter.setIsBuyer(isBuyer);

    if (hasRadius) {
      presenter.loadLocation();
    }
  }

  private void initMapFragment() {
    supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
    // The map is delivered asynchronously to onMapReady, so googleMap stays null until then.
    supportMapFragment.getMapAsync(this);
  }

  private RocketMapActivity getRocketMapActivity() {
    return (RocketMapActivity) getActivity();
  }

  private Intent getRocketMapIntent() {
    return getActivity().getIntent();
  }

  /**
   * Seekbar positions index into BUYER_MAP_RADIUS_VALUES, so with five values the positions run 0
   * to 4; the end labels show the first and last values.
   */
  private void initRadiusSlider() {
    Double minimumProgress = Constants.BUYER_MAP_RADIUS_VALUES.get(0);
    String minimumText = getResources().getQuantityString(R.plurals.radius_label, minimumProgress.intValue(), minimumProgress);
    minimumRadius.setText(minimumText);

    Double maximumProgress = Constants.BUYER_MAP_RADIUS_VALUES.get(Constants.BUYER_MAP_RADIUS_VALUES.size() - 1);
    String maximumText = getResources().getQuantityString(R.plurals.radius_label, maximumProgress.intValue(), maximumProgress);
    maximumRadius.setText(maximumText);

    radiusSeekBar.setMax(Constants.BUYER_MAP_RADIUS_VALUES.size() - 1);
    radiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags matter, so the setProgress below does not trigger a radius change.
        if (fromUser) {
          // The radius is rounded to whole kilometers, so a value of 2.5 becomes 3.
          int radiusInKm = (int) Math.round(Constants.BUYER_MAP_RADIUS_VALUES.get(progress));
          presenter.setCircleRadiusAndAdjustZoom(radiusInKm);
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        // Nothing to do
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        // nothing to do
      }
    });

    // indexOf returns -1 when the radius is not one of the listed values, and the seekbar clamps
    // that to its first position.
    radiusSeekBar.setProgress(Constants.BUYER_MAP_RADIUS_VALUES.indexOf(radiusInKms));

    // The circle is created before the presenter call because the resulting
    // setCircleRadiusAndAdjustZoom sets the radius on it.
    createCircle();
    presenter.setCircleRadiusAndAdjustZoom(radiusInKms);
  }

  public void refreshInfoBar() {
    // The plural form uses the radius truncated to an int while the text shows the full value, so
    // 1.5 km picks the form for 1 and prints "1.5".
    String radiusAndLocationText = getResources().getQuantityString(R.plurals.radius_and_location_label,
        (int) radiusInKms,
        String.valueOf(radiusInKms),
        StringUtils.isNullOrEmpty(selectedLocation.getAddress()) ? "" : selectedLocation.getAddress());
    radiusAndAddress.setText(radiusAndLocationText);
  }

  private void createCircle() {
    // The circle starts at the current pin with the radius converted to meters.
    final LatLng latLng = new LatLng(selectedLocation.getLat(), selectedLocation.getLon());
    circle = googleMap.addCircle(new CircleOptions()
        .center(latLng)
        .radius(radiusInKms * ONE_THOUSAND_METERS_PER_KM)
        .strokeWidth(getContext().getResources().getDimension(R.dimen.preview_map_circle_border_width))
        .strokeColor(android.support.v4.content.ContextCompat.getColor(getContext(), R.color.seafoamBlueTwo))
        .fillColor(android.support.v4.content.ContextCompat.getColor(getContext(), R.color.seafoamBlueTwo20))
    );

    circle.setVisible(true);
  }

  @SuppressWarnings({"MissingPermission"})
  private void goToMyLocation() {
    // Either fine or coarse location suffices; the last known location can be null, in which case
    // the camera stays where it is.
    if (android.support.v4.app.ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        android.support.v4.app.ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      LocationServices.getFusedLocationProviderClient(getActivity())
          .getLastLocation()
          .addOnSuccessListener(getActivity(), (com.google.android.gms.tasks.OnSuccessListener<Location>) location -> {
            if (location != null) {
              onMyLocationRetrieved(new LocationCoordinates(location));
            }
          });
    } else {
      timber.log.Timber.d("getBestLocation() ignoring location permission check failure");
    }
  }

  /**
   * The camera first moves to DEFAULT_ZOOM, then the presenter may change the zoom again.
   */
  private void onMyLocationRetrieved(LocationCoordinates location) {
    if (isLocationValid(location)) {
      updatePinLocation(new LatLng(location.getLatitude(), location.getLongitude()), DEFAULT_ZOOM);
      presenter.adjustZoom();
    }
  }

  @SuppressLint("ResourceType")
  private void customizeMyLocationButton() {
    // Null when the native button cannot be found, in which case nothing is styled.
    ImageView myLocationButton = getMyLocationButton();
    if (myLocationButton != null) {
      customiseMyLocationButton(myLocationButton);
    }
  }

  /**
   * Moves the button to the bottom right corner: passing 0 removes the top rule, and the right and
   * bottom margins get the same padding.
   */
  private void customiseMyLocationButton(ImageView myLocationButton) {
    myLocationButton.setBackgroundResource(R.drawable.white_circle);
    myLocationButton.setImageDrawable(android.support.v4.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_current_location));
    RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) myLocationButton.getLayoutParams();
    // Height and width get the same size, so the button is square.
    rlp.height = rlp.width = getResources().getDimensionPixelOffset(R.dimen.map_my_location_button_size);

    rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
    rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
    rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

    int bottomRightPadding = getResources().getDimensionPixelOffset(R.dimen.map_my_location_button_padding);
    rlp.setMargins(0, 0, bottomRightPadding, bottomRightPadding);

    if (hasRadius) {
      // In radius mode the bottom margin gets its own dimension instead of the shared padding.
      rlp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.my_location_bottom_margin_when_radius_present);
    }
  }

  private ImageView getNativeMyLocationButton() {
    try {
      // The map's own location button is looked up through the internal view ids of the map view
      View locationButton = ((View) supportMapFragment.getView().findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
      // Any null along the lookup chain is caught below and turns into a null result.
      return (ImageView) locationButton;
    } catch (NullPointerException ex) {
      timber.log.Timber.e(ex.getLocalizedMessage());
      return null;
    }
  }

  private ImageView getMyLocationButton() {
    // The native button exists only once the my-location layer is on, which needs the permission,
    // so without it the fallback button is used.
    if (Utils.getInstance().isLocationPermissionGranted()) {
      return getNativeMyLocationButton();
    } else {
      return nonNativeMyLocationButton;
    }
  }

  /**
   * Only a null location is rejected; the coordinates themselves are not checked.
   */
  private boolean isLocationValid(LocationCoordinates lastKnownLocation) {
    return lastKnownLocation != null;
  }
}
