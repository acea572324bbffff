/*
 * Parcelable value type for a location autocomplete suggestion holding a place id, an address and
 * a city. It is built through the abstract Builder, whose concrete form comes from
 * $AutoValue_LocationAutocomplete.
 */
package com.oblera.domain.messaging.ui.location.model;

import android.os.Parcelable;

public abstract class LocationAutocomplete implements Parcelable {

    public static abstract class Builder {
        public abstract LocationAutocomplete build();
        public abstract Builder setAddress(CharSequence address);
        public abstract Builder setCity(CharSequence city);
        public abstract Builder setPlaceId(CharSequence placeId);
    }

    public static LocationAutocomplete create(CharSequence placeId, CharSequence address, CharSequence city) {
        // Convenience factory that sets all three fields in one chain; any validation is left to
        // the concrete builder's build().
        return builder().setPlaceId(placeId).setAddress(address).setCity(city).build();
    }

    public abstract CharSequence getAddress();

    public abstract CharSequence getCity();

    public abstract CharSequence getPlaceId();

    public static Builder builder() {
        return new $AutoValue_LocationAutocomplete.Builder();
    }
}
