/*
 * Hosts a map fragment for picking a location, in buyer or seller mode chosen by an intent flag.
 * The static starters pack latitude, longitude, radius and the buyer flag into an intent launched
 * for result from a fragment. onCreate binds views, reads the mode, sets up the toolbar, builds
 * the Dagger component and attaches the fragment. Confirmation comes from the done button or
 * confirm menu item, and for buyers also from back and Up. It reads the fragment's selected
 * location into a result intent and finishes.
 */
package com.oblera.android.rocket.map;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.rest.model.ads.PinLocation;

public class RocketMapActivity extends AppCompatActivity {

  public static final String PARAMETER_IS_BUYER = "is_buyer";
  /**
   * The latitude and longitude keys are reused for the result intent returned on confirmation.
   */
  public static final String PARAMETER_LATITUDE = "latitude";
  public static final String PARAMETER_LONGITUDE = "longitude";
  public static final String PARAMETER_RADIUS_IN_KM = "radius";

  @BindView(R.id.done_button) Button doneButton;
  @BindView(R.id.toolbar) Toolbar toolbar;

  private boolean isBuyer;
  private Unbinder unbinder;
  private RocketMapFragment mapFragment;
  private RocketMapComponent rocketMapComponent;

  /**
   * The order is required: views must be bound before initUi touches doneButton and initToolbar
   * reads toolbar, and the component is built before the fragment is attached so getMapComponent
   * already returns it.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_set_location);

    initButterKnife();
    initUi();
    initToolbar();
    initDagger();
    initFragment();
  }

  /**
   * The confirm item is shown only for buyers with Play Services available; in every other case
   * the menu stays empty, and true is still returned.
   */
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    if (isBuyerAndPlayServicesEnabled()) {
      getMenuInflater().inflate(R.menu.set_location, menu);
      return true;
    }
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.confirm_button:
        onUserConfirmed();
        return true;
      // Up acts like back: buyers confirm, sellers just finish without setting a result.
      case android.R.id.home:
        if (isBuyer) {
          onUserConfirmed();
        } else {
          finish();
        }
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @OnClick(R.id.done_button)
  public void onDoneBtnClick() {
    onUserConfirmed();
  }

  @Override public void onBackPressed() {
    // Buyers confirm on back so the selection is returned before the activity finishes
    if (isBuyer) {
      onUserConfirmed();
    } else {
      super.onBackPressed();
    }
  }

  private void initUi() {
    isBuyer = isBuyer();
    // Sellers get the on-screen done button; buyers confirm through the menu item, Up or back.
    if (!isBuyer) {
      doneButton.setVisibility(View.VISIBLE);
    }
  }

  private boolean isBuyer() {
    // Defaults to seller mode when the extra is absent.
    return getIntent().getBooleanExtra(PARAMETER_IS_BUYER, false);
  }

  private boolean isBuyerAndPlayServicesEnabled() {
    return isBuyer && isGooglePlayServicesAvailable();
  }

  /**
   * Reads the selection from the fragment; with a location it returns RESULT_OK plus latitude,
   * longitude and an "address" extra, without one it finishes with no result set, which the caller
   * receives as RESULT_CANCELED.
   */
  private void onUserConfirmed() {
    PinLocation location = mapFragment.getSelectedLocation();
    Intent result = new Intent();
    if (location != null) {
      result.putExtra(PARAMETER_LATITUDE, location.getLat());
      result.putExtra(PARAMETER_LONGITUDE, location.getLon());
      result.putExtra("address", location.getAddress());
      setResult(RESULT_OK, result);
    }
    finish();
  }

  public RocketMapComponent getMapComponent() {
    return rocketMapComponent;
  }

  private void initButterKnife() {
    unbinder = ButterKnife.bind(this);
  }

  private void initToolbar() {
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      if (getSupportActionBar() != null) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
      }
    }
  }

  private void initDagger() {
    RocketApplication app = (RocketApplication) getApplication();
    rocketMapComponent = DaggerRocketMapComponent.builder()
        .rocketComponent(app.getComponent())
        .build();
    rocketMapComponent.inject(this);
  }

  /**
   * After recreation the fragment manager already holds the restored fragment in R.id.content, so
   * it is reused instead of adding a second map; otherwise a new instance replaces whatever is
   * there.
   */
  private void initFragment() {
    final FragmentManager fragmentManager = getSupportFragmentManager();
    Fragment existing = fragmentManager.findFragmentById(R.id.content);
    if (existing instanceof RocketMapFragment) {
      mapFragment = (RocketMapFragment) existing;
      return;
    }
    mapFragment = RocketMapFragment.newInstance();
    fragmentManager.beginTransaction()
        .replace(R.id.content, mapFragment)
        .commit();
  }

  public boolean isGooglePlayServicesAvailable() {
    GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
    // Any status other than SUCCESS, such as an update being required, counts as unavailable.
    int result = googleAPI.isGooglePlayServicesAvailable(this);
    return result == ConnectionResult.SUCCESS;
  }

  /**
   * Initialize MapActivity for Seller Use case.
   */
  public static void startSellersMapActivity(MapLocationBundle.Builder builder) {
    // Seller launches force buyer mode off and radius to 0.0, overwriting whatever the builder
    // held.
    builder.withBuyer(false)
        .withRadius(0.0);
    startMapActivity(builder);
  }

  /**
   * Initialize MapActivity for Buyer Use case.
   */
  public static void startBuyersMapActivity(MapLocationBundle.Builder builder) {
    // Buyer launches keep the radius already set on the builder.
    builder.withBuyer(true);
    startMapActivity(builder);
  }

  public static void startMapActivity(MapLocationBundle.Builder builder) {
    MapLocationBundle bundle = builder.build();
    // The fragment both provides the context for the intent and receives the result in its own
    // onActivityResult under request code 50050.
    Fragment fragment = bundle.getFragment();
    double latitude = bundle.getLatitude();
    double longitude = bundle.getLongitude();
    double radius = bundle.getRadius();
    boolean isBuyer = bundle.isBuyer();

    final Intent intent = new Intent(fragment.getContext(), RocketMapActivity.class);
    intent.putExtra(RocketMapActivity.PARAMETER_LATITUDE, latitude);
    intent.putExtra(RocketMapActivity.PARAMETER_LONGITUDE, longitude);
    intent.putExtra(RocketMapActivity.PARAMETER_RADIUS_IN_KM, radius);
    intent.putExtra(RocketMapActivity.PARAMETER_IS_BUYER, isBuyer);

    fragment.startActivityForResult(intent, 50050);
  }

}
