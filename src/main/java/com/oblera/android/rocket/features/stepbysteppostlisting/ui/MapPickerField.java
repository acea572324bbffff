/*
 * Ad location field: it keeps one PinLocation, shows its address or, failing that, its coordinates
 * in an option cell, and asks the fragment to open the map at that pin when tapped. Values come in
 * as a PinLocation or as a stored JSON object, and both go through showMap, which refuses invalid
 * pins. getValue writes back only latitude and longitude, so the address is not part of the stored
 * value.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblera.android.rocket.features.stepbysteppostlisting.FieldDefinition;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.northstarui.components.cell.OptionsCellView;
import com.oblera.android.rocket.rest.model.ads.PinLocation;

/**
 * Location of the ad: an option cell that opens the map through the fragment and shows the chosen
 * place. The value is the location object {"lat":..,"lon":..} that the draft stores.
 */
public class MapPickerField extends Field {

    /**
     * Screen that opens the map for this field, at the given pin or at the default place.
     */
    public interface MapPickerInterface {
        void startMapActivity(PinLocation pinLocation);
    }

    public OptionsCellView cellView;
    public Fragment fragment;
    public HoustonConfigs houstonConfigs;
    /**
     * Null until showMap accepts a valid pin; a later invalid pin leaves the previous one in
     * place.
     */
    public PinLocation pinLocation;

    public MapPickerField(Context context, FieldDefinition fieldDefinition, Fragment fragment,
                          HoustonConfigs houstonConfigs) {
        super(context, fieldDefinition);
        this.fragment = fragment;
        this.houstonConfigs = houstonConfigs;

        build();
    }

    private void build() {
        cellView = new OptionsCellView(context);
        cellView.setTitle(fieldDefinition.getTitle());
        cellView.setSubtitle(TextUtils.isEmpty(fieldDefinition.getHint()) ? " " : fieldDefinition.getHint());
        cellView.setEnabled(fieldDefinition.isEditable());
        cellView.setOnClickListener(view -> {
            // The current pin, possibly null, is passed on; for null or invalid pins StepFragment
            // opens the map at the configured default.
            if (fragment instanceof MapPickerInterface) {
                ((MapPickerInterface) fragment).startMapActivity(pinLocation);
            }
        });
    }

    /**
     * Shows the picked place; an invalid pin is kept out.
     */
    public void showMap(PinLocation pinLocation) {
        if (pinLocation == null || pinLocation.isInvalid()) {
            return;
        }
        this.pinLocation = pinLocation;
        if (!TextUtils.isEmpty(pinLocation.getAddress())) {
            cellView.setSubtitle(pinLocation.getAddress());
        } else {
            // Example: a pin with no address at lat 1.5, lon 2.5 shows "1.5, 2.5".
            cellView.setSubtitle(pinLocation.getLat() + ", " + pinLocation.getLon());
        }
        hideError();
    }

    /**
     * Takes a PinLocation or the stored location object with "lat" and "lon".
     */
    @Override public void setValue(Object value) {
        // Values of any other type are ignored.
        if (value instanceof PinLocation) {
            showMap((PinLocation) value);
        } else if (value instanceof JsonObject) {
            JsonObject locationAsJson = (JsonObject) value;
            PinLocation location = new PinLocation();
            JsonElement lat = locationAsJson.get(FieldDefinition.FIELD_PROPERTY_LOCATION_LATITUDE);
            JsonElement lon = locationAsJson.get(FieldDefinition.FIELD_PROPERTY_LOCATION_LONGITUDE);
            // A missing or JSON-null coordinate keeps the new PinLocation's own value for it, and
            // showMap may then reject the pin as invalid.
            if (lat != null && !lat.isJsonNull()) {
                location.setLat(lat.getAsDouble());
            }
            if (lon != null && !lon.isJsonNull()) {
                location.setLon(lon.getAsDouble());
            }
            showMap(location);
        }
    }

    @Override public JsonObject getValue() {
        // An empty field returns null rather than an object without coordinates.
        if (isEmpty()) {
            return null;
        }
        JsonObject locationAsJson = new JsonObject();
        locationAsJson.addProperty(FieldDefinition.FIELD_PROPERTY_LOCATION_LATITUDE, pinLocation.getLat());
        locationAsJson.addProperty(FieldDefinition.FIELD_PROPERTY_LOCATION_LONGITUDE, pinLocation.getLon());
        return locationAsJson;
    }

    @Override public void showError() {
        if (fieldDefinition.getValidation() != null) {
            cellView.setError(fieldDefinition.getValidation().getErrorMessage());
        }
    }

    @Override public void hideError() {
        cellView.setError(NO_ERROR);
    }

    @Override public void clear() {
    }

    @Override public boolean isValid() {
        // Optional fields always pass; required ones need a valid pin.
        return fieldDefinition.isOptional() || !isEmpty();
    }

    @Override public boolean isEmpty() {
        return pinLocation == null || pinLocation.isInvalid();
    }

    @Override public View getView() {
        return cellView;
    }
}
