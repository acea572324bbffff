// Stand-in for the Google Places SDK for Android (com.google.android.libraries.places:places), which the
// registry does not serve: its client asks the stand-in server (stubs/server, maps.py) for the places it holds.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public final class FetchPlaceResponse {

    private final Place place;

    public FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
