package com.oblera.domain.messaging.ui.actions;

import android.content.Intent;

import com.oblera.domain.messaging.ui.location.model.Location;

/**
 * Reads the location the location screen returned under "LOCATION_DATA", or null when there is
 * none.
 */
public class LocationExtractor {

    public static final String LOCATION_DATA = "LOCATION_DATA";

    public Location execute(Intent data) {
        if (data == null || data.getExtras() == null) {
            return null;
        }
        return data.getExtras().getParcelable(LOCATION_DATA);
    }
}
