/*
 * Shows a map preview of a pin location: a circle of set radius around the point, the address
 * text, and an optional security message. The constructors inflate the layout, and init() then
 * adds a map fragment and asks for the map asynchronously. A location can be set before or after
 * the map is ready, because setLocation and onMapReady both call updateMapWithLocation. drawCircle
 * does nothing until googleMap is set. The circle is created once and only moved after that, until
 * a null location removes it.
 */
package com.oblera.android.rocket.features.ui;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.rest.model.ads.PinLocation;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class PreviewMapView extends LinearLayout implements OnMapReadyCallback {
    /**
     * Zoom level used for the camera animation every time the circle is drawn or moved.
     */
    public static final float ZOOM_SCALE = 12.1f;
    public TextView locationText;
    public TextView securityText;
    public LinearLayout addressLayout;
    public View delimiter;

    public GoogleMap googleMap;
    public PinLocation location;
    public Circle circle;
    public SupportMapFragment mapFragment;
    /**
     * Multiplied by 1000 to get metres, and only read when a new circle is built, so changing it
     * later does not resize a circle already on the map.
     */
    public int mapCircleRadiusInKilometres;

    public PreviewMapView(Context context) {
        super(context);
        initLayout(context);
    }

    public PreviewMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public PreviewMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    public PreviewMapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout(context);
    }

    public String getLocationText() {
        // Returns null if the TextView reports no text; otherwise it returns the shown string,
        // which may be the fallback from updateMapWithLocation.
        return locationText.getText() == null ? null : locationText.getText().toString();
    }

    /**
     * With a null manager no fragment is created and onMapReady never runs, so the map stays empty
     * and only text updates happen. commitAllowingStateLoss lets this run after state is saved, at
     * the risk of the transaction being lost on restore.
     */
    public void init(FragmentManager fragmentManager, int mapCircleRadiusInKilometres) {
        if (fragmentManager == null) {
            return;
        }
        mapFragment = new SupportMapFragment();
        this.mapCircleRadiusInKilometres = mapCircleRadiusInKilometres;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.map_fragment, mapFragment, null);
        fragmentTransaction.commitAllowingStateLoss();
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map must be stored before updateMapWithLocation, since drawCircle returns early
        // while googleMap is null.
        this.googleMap = googleMap;
        initGoogleMap();
        updateMapWithLocation();
    }

    public void setLocation(PinLocation location) {
        this.location = location;
        // If the map is not ready yet, this only updates the text, and the circle is drawn later
        // from onMapReady.
        updateMapWithLocation();
    }

    public void setLocationText(String text) {
        locationText.setText(text);
    }

    public void setSecurityMessage(int messageResId) {
        // Nothing in this class hides the message again once it has been shown.
        securityText.setText(messageResId);
        securityText.setVisibility(View.VISIBLE);
    }

    private void initLayout(Context context) {
        // Passing this as the root attaches the layout's children directly to this LinearLayout,
        // and the four fields below depend on these ids being in it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_map, this);
        addressLayout = view.findViewById(R.id.detail_location_layout);
        delimiter = view.findViewById(R.id.delimiter);
        locationText = view.findViewById(R.id.location_text);
        securityText = view.findViewById(R.id.security_message);
    }

    private void initGoogleMap() {
        this.googleMap.getUiSettings().setScrollGesturesEnabled(false);
        this.googleMap.getUiSettings().setCompassEnabled(false);
        // The fragment's view can still be null at this point, so the check avoids a crash.
        if (mapFragment != null && mapFragment.getView() != null) {
            mapFragment.getView().setClickable(false);
        }
    }

    private void updateMapWithLocation() {
        if (location != null) {
            drawCircle(location.getLat(), location.getLon());
            // A null address shows the fallback string, but the checks below also hide the layout
            // for null, so that fallback text stays hidden. An empty address sets empty text and
            // also hides the layout.
            String locationAddress = location.getAddress() == null
                    ? getContext().getString(R.string.no_address_available)
                    : location.getAddress();
            setLocationText(locationAddress);
            addressLayout.setVisibility(TextUtils.isEmpty(location.getAddress()) ? GONE : VISIBLE);
            delimiter.setVisibility(TextUtils.isEmpty(location.getAddress()) ? GONE : VISIBLE);
        } else if (circle != null) {
            circle.remove();
            circle = null;
        }
    }

    private void drawCircle(double latitude, double longitude) {
        if (googleMap == null) return;

        LatLng latLng = new LatLng(latitude, longitude);

        // A circle that already exists keeps its radius and style, and only its centre moves.
        if (circle == null) {
            circle = googleMap.addCircle(getCircleOptions(latLng));
        } else {
            circle.setCenter(latLng);
        }

        // The camera animates on every call, even when the point has not changed.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_SCALE));
    }

    private CircleOptions getCircleOptions(LatLng latlng) {
        CircleOptions circleOptions = new CircleOptions();
        // center, radius in metres, border width, border colour and fill colour
        circleOptions.center(latlng);
        // The product is computed in int, then widened to double, so a radius of 5 km gives 5000
        // metres.
        circleOptions.radius(mapCircleRadiusInKilometres * 1000);
        circleOptions.strokeWidth(getContext().getResources().getDimension(R.dimen
                .preview_map_circle_border_width));
        circleOptions.strokeColor(ContextCompat.getColor(getContext(), R.color.seafoamBlueTwo));
        circleOptions.fillColor(ContextCompat.getColor(getContext(), R.color.seafoamBlueTwo20));
        return circleOptions;
    }
}
