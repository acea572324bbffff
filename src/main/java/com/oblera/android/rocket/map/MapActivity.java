/*
 * Hosts the map screen where a location is picked. A companion starts it from a fragment, passing
 * coordinates, radius and a buyer flag as intent extras. onCreate reads the buyer flag, sets up
 * the toolbar and, on first creation only, adds a MapFragment built from those extras. Confirming
 * reads the fragment's current selection, saves it and returns latitude, longitude and address to
 * the calling fragment. Sellers confirm with a Done button; buyers confirm by going back or
 * through a menu item shown only when Google Play services are available.
 */
package com.oblera.android.rocket.map;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.mvp.custom.BaseActivity;
import com.oblera.android.rocket.rest.model.ads.PinLocation;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoException;

public final class MapActivity extends BaseActivity {
    /**
     * Request code under which startMapActivity launches this screen, so the starting fragment can
     * recognise the reply in onActivityResult.
     */
    public static final int ACTIVITY_LOCATION_CODE = 50050;
    public static final Companion Companion = new Companion(null);
    /**
     * Extra keys shared by the launch intent and initFragment; latitude and longitude are also the
     * keys of the result intent.
     */
    public static final String PARAMETER_IS_BUYER = "is_buyer";
    public static final String PARAMETER_LATITUDE = "latitude";
    public static final String PARAMETER_LONGITUDE = "longitude";
    public static final String PARAMETER_RADIUS_IN_KM = "radius";
    /**
     * Set once in initUi from the launch intent, then read by back handling and the options menu.
     */
    public boolean isBuyer;

    private final void initFragment() {
        Intent intent = getIntent();
        // With no intent or no extras, an empty Bundle is used, so every lookup below falls back
        // to its default.
        Bundle extras = intent != null ? intent.getExtras() : null;
        Bundle safeExtras = extras != null ? extras : new Bundle();
        // Missing coordinates default to -181, which lies outside any valid latitude or longitude.
        // A missing radius defaults to 0 and a missing buyer flag to false.
        MapFragment mapFragment = MapFragment.Companion.newInstance(
                safeExtras.getDouble(PARAMETER_LATITUDE, -181.0d),
                safeExtras.getDouble(PARAMETER_LONGITUDE, -181.0d),
                safeExtras.getDouble(PARAMETER_RADIUS_IN_KM, 0.0d),
                safeExtras.getBoolean(PARAMETER_IS_BUYER, false));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        // The fragment goes into R.id.content, the same container onUserConfirmed searches, so the
        // two ids must stay in step.
        beginTransaction.add(R.id.content, mapFragment, null);
        beginTransaction.commit();
    }

    private final void initToolbar() {
        // A layout without a toolbar view is tolerated; the action bar setup is then skipped.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                // Shows the up arrow, whose click arrives as android.R.id.home in
                // onOptionsItemSelected.
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setDisplayShowTitleEnabled(false);
            }
        }
    }

    private final void initUi() {
        Intent intent = getIntent();
        boolean buyer = false;
        if (intent != null) {
            // The literal matches PARAMETER_IS_BUYER.
            buyer = intent.getBooleanExtra("is_buyer", false);
        }
        this.isBuyer = buyer;
        // Only sellers get the Done button. Buyers confirm through back or the
        // menu item.
        if (!this.isBuyer) {
            // If the layout lacks btDone, sellers simply get no Done control.
            Button button = (Button) findViewById(R.id.btDone);
            if (button != null) {
                button.setVisibility(View.VISIBLE);
            }
            Button doneButton = (Button) findViewById(R.id.btDone);
            if (doneButton != null) {
                doneButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        MapActivity.this.onUserConfirmed();
                    }
                });
            }
        }
    }

    private final boolean isBuyerAndPlayServicesEnabled() {
        // Both conditions must hold for the confirm menu to be inflated, so sellers never get it.
        return this.isBuyer && isGooglePlayServicesAvailable();
    }

    private final boolean isGooglePlayServicesAvailable() {
        GoogleApiAvailabilityLight availability = GoogleApiAvailability.getInstance();
        // Any status other than SUCCESS hides the confirm menu item.
        return availability != null && availability.isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == ConnectionResult.SUCCESS;
    }

    /**
     * Does nothing unless the content container holds a MapFragment. Otherwise it saves the
     * selection with its current radius, returns lat, lon and address with result code
     * RESULT_OK and finishes.
     */
    private final void onUserConfirmed() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // A null fragment manager and an unrelated fragment in the container both end as null
        // here, which makes the confirm a no-op.
        Fragment findFragmentById = supportFragmentManager != null ? supportFragmentManager.findFragmentById(R.id.content) : null;
        if (!(findFragmentById instanceof MapFragment)) {
            findFragmentById = null;
        }
        MapFragment mapFragment = (MapFragment) findFragmentById;
        if (mapFragment != null) {
            PinLocation currentSelectedLocation = mapFragment.getCurrentSelectedLocation();
            // Stores the current location with its current radius before the result is built.
            mapFragment.saveLocation(currentSelectedLocation, mapFragment.getCurrentSelectedRadius());
            Intent intent = new Intent();
            intent.putExtra(PARAMETER_LATITUDE, currentSelectedLocation.getLat());
            intent.putExtra(PARAMETER_LONGITUDE, currentSelectedLocation.getLon());
            // The address travels under the literal key "address" rather than a PARAMETER_
            // constant.
            intent.putExtra("address", currentSelectedLocation.getAddress());
            // setResult comes before finish so the result reaches the launching fragment.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // A buyer's back press confirms first, setting RESULT_OK, and super then ends the
        // activity. A seller's back press sets no result, so the caller receives RESULT_CANCELED.
        if (this.isBuyer) {
            onUserConfirmed();
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initUi runs first so isBuyer is set before the framework builds the options menu after
        // onCreate.
        initUi();
        initToolbar();
        // On recreation the fragment manager restores the fragment already added, so a new one is
        // added only on first creation.
        if (savedInstanceState == null) {
            initFragment();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        // Sellers, and buyers without Play services, get an empty menu; true is still returned.
        if (isBuyerAndPlayServicesEnabled()) {
            getMenuInflater().inflate(R.menu.set_location, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        int itemId = item.getItemId();
        // Up behaves like back, so for buyers it also confirms.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId != R.id.confirm_button) {
            return super.onOptionsItemSelected(item);
        } else {
            onUserConfirmed();
            return true;
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_set_location;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Forces the buyer flag on; coordinates and radius come from whatever the builder already
         * holds.
         */
        public final void startBuyersMapActivity(MapLocationBundle.Builder mapBundleBuilder) {
            Intrinsics.checkParameterIsNotNull(mapBundleBuilder, "mapBundleBuilder");
            MapLocationBundle mapBundle = mapBundleBuilder.withBuyer(true).build();
            Intrinsics.checkExpressionValueIsNotNull(mapBundle, "mapBundleBuilder\n       …                 .build()");
            startMapActivity(mapBundle);
        }

        /**
         * Forces the buyer flag off and the radius to 0, so sellers always open with no radius.
         */
        public final void startSellersMapActivity(MapLocationBundle.Builder mapBundleBuilder) {
            Intrinsics.checkParameterIsNotNull(mapBundleBuilder, "mapBundleBuilder");
            MapLocationBundle mapBundle = mapBundleBuilder.withBuyer(false).withRadius(0.0d).build();
            Intrinsics.checkExpressionValueIsNotNull(mapBundle, "mapBundleBuilder\n       …                 .build()");
            startMapActivity(mapBundle);
        }

        private final void startMapActivity(MapLocationBundle mapLocationBundle) {
            // Without a fragment no intent is built, and the second lookup below starts nothing.
            Fragment component = mapLocationBundle.getFragment();
            Intent intent = null;
            if (component != null) {
                // Values are boxed as their getters return them, and their runtime types pick the
                // putExtra overloads below. initFragment reads the three numbers with getDouble
                // and the flag with getBoolean, and Bundle only finds values stored under those
                // types.
                Pair[] params = new Pair[]{
                        new Pair<>(MapActivity.PARAMETER_LATITUDE, mapLocationBundle.getLatitude()),
                        new Pair<>(MapActivity.PARAMETER_LONGITUDE, mapLocationBundle.getLongitude()),
                        new Pair<>(MapActivity.PARAMETER_RADIUS_IN_KM, mapLocationBundle.getRadius()),
                        new Pair<>(MapActivity.PARAMETER_IS_BUYER, mapLocationBundle.isBuyer())
                };
                // requireActivity throws if the fragment is not attached to an activity.
                FragmentActivity activity = component.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                intent = new Intent(activity, MapActivity.class);
                // Each value goes into the intent through the putExtra overload matching its runtime type
                if (params.length != 0) {
                    for (Pair param : params) {
                        String key = (String) param.getFirst();
                        Object value = param.getSecond();
                        // A null value is stored as a null Serializable extra under its key.
                        if (value == null) {
                            intent.putExtra(key, (Serializable) null);
                        } else if (value instanceof Integer) {
                            intent.putExtra(key, ((Number) value).intValue());
                        } else if (value instanceof Long) {
                            intent.putExtra(key, ((Number) value).longValue());
                        } else if (value instanceof CharSequence) {
                            intent.putExtra(key, (CharSequence) value);
                        } else if (value instanceof String) {
                            intent.putExtra(key, (String) value);
                        } else if (value instanceof Float) {
                            intent.putExtra(key, ((Number) value).floatValue());
                        } else if (value instanceof Double) {
                            intent.putExtra(key, ((Number) value).doubleValue());
                        } else if (value instanceof Character) {
                            intent.putExtra(key, ((Character) value).charValue());
                        } else if (value instanceof Short) {
                            intent.putExtra(key, ((Number) value).shortValue());
                        } else if (value instanceof Boolean) {
                            intent.putExtra(key, ((Boolean) value).booleanValue());
                        } else if (value instanceof Serializable) {
                            intent.putExtra(key, (Serializable) value);
                        } else if (value instanceof Bundle) {
                            intent.putExtra(key, (Bundle) value);
                        } else if (value instanceof Parcelable) {
                            intent.putExtra(key, (Parcelable) value);
                        } else if (value instanceof Object[]) {
                            // Object arrays are accepted only as CharSequence[], String[] or
                            // Parcelable[], each stored as a Serializable extra.
                            Object[] array = (Object[]) value;
                            if (array instanceof CharSequence[]) {
                                intent.putExtra(key, (Serializable) value);
                            } else if (array instanceof String[]) {
                                intent.putExtra(key, (Serializable) value);
                            } else {
                                if (!(array instanceof Parcelable[])) {
                                    // An unsupported array type aborts with an AnkoException
                                    // naming the key and class, before any activity is started.
                                    throw new AnkoException("Intent extra " + key + " has wrong type " + array.getClass().getName());
                                }
                                intent.putExtra(key, (Serializable) value);
                            }
                        } else if (value instanceof int[]) {
                            intent.putExtra(key, (int[]) value);
                        } else if (value instanceof long[]) {
                            intent.putExtra(key, (long[]) value);
                        } else if (value instanceof float[]) {
                            intent.putExtra(key, (float[]) value);
                        } else if (value instanceof double[]) {
                            intent.putExtra(key, (double[]) value);
                        } else if (value instanceof char[]) {
                            intent.putExtra(key, (char[]) value);
                        } else if (value instanceof short[]) {
                            intent.putExtra(key, (short[]) value);
                        } else {
                            if (!(value instanceof boolean[])) {
                                // Any other unlisted type also throws here, so
                                // startActivityForResult is never reached.
                                throw new AnkoException("Intent extra " + key + " has wrong type " + value.getClass().getName());
                            }
                            intent.putExtra(key, (boolean[]) value);
                        }
                    }
                }
            }
            Fragment fragment = mapLocationBundle.getFragment();
            if (fragment != null) {
                // The reply comes back to this fragment's onActivityResult under
                // ACTIVITY_LOCATION_CODE.
                fragment.startActivityForResult(intent, MapActivity.ACTIVITY_LOCATION_CODE);
            }
        }
    }
}
