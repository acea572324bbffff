/*
 * Turns coordinates into PinLocation values through the injected Geocoder. getAddressByLocation
 * runs the lookup through GeocodeSingleOnSubscribe and yields a pin that always carries the
 * requested coordinates, adding postcode and a composed address only when an address came back.
 * requestPinLocation instead takes coordinates, postcode and address text from the returned
 * Address, and it fails when the lookup yields no address.
 */
package com.oblera.android.rocket.location;

import android.location.Address;
import android.location.Geocoder;

import com.oblera.android.rocket.rest.model.ads.PinLocation;
import com.oblera.android.rocket.utils.LocationUtils;
import com.oblera.android.rocket.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import timber.log.Timber;

public class LocationAgent {
    public static final int FIRST_ADDRESS = 0;
    /**
     * Index of the address line read in getFullAddress.
     */
    public static final int LINES_ADDRESS = 0;
    public static final int MAXIMUM_RESULTS = 1;
    public final Geocoder geocoder;

    public LocationAgent(Geocoder geocoder) {
        this.geocoder = geocoder;
    }

    /**
     * Keeps the caller's lat and lon and ignores the address's own coordinates; with a null or
     * empty list the pin holds only those two values.
     */
    private PinLocation buildPinLocation(Double lat, Double lon, List<Address> addresses) {
        PinLocation pinLocation = new PinLocation();
        pinLocation.setLat(lat);
        pinLocation.setLon(lon);
        if (isValidAddressList(addresses)) {
            // Only the first address is read; the limit of 1 passed to the geocoder caps the list
            // at one entry.
            Address address = addresses.get(0);
            pinLocation.setPostcode(address.getPostalCode());
            pinLocation.setAddress(getFullAddress(address));
        }
        return pinLocation;
    }

    private String getFullAddress(Address address) {
        String result;
        Timber.d("Address is: %s", address);
        // Starts from the street, or from an empty string when it is missing.
        if (StringUtils.isNullOrEmpty(address.getThoroughfare())) {
            result = "";
        } else {
            result = address.getThoroughfare();
        }
        StringBuilder fullAddress = new StringBuilder(result);
        if (!StringUtils.isNullOrEmpty(address.getLocality())) {
            // The comma is added only when a street came first: street "Main St" and locality
            // "Springfield" give "Main St, Springfield", while a missing street gives just
            // "Springfield".
            fullAddress.append(StringUtils.isNullOrEmpty(result) ? "" : ", ").append(address.getLocality());
        }
        return StringUtils.addFieldIfNotEmpty(address.getAddressLine(LINES_ADDRESS),
                StringUtils.addFieldIfNotEmpty(address.getAdminArea(),
                        StringUtils.addFieldIfNotEmpty(address.getSubAdminArea(), fullAddress.toString())));
    }

    private boolean isValidAddressList(List<Address> addresses) {
        return addresses != null && !addresses.isEmpty();
    }

    public Single<PinLocation> getAddressByLocation(Double lat, Double lon) {
        // Unboxing here means a null lat or lon throws at call time, before any Single exists.
        return Single.create(new GeocodeSingleOnSubscribe(this.geocoder, lat.doubleValue(), lon.doubleValue(), 1))
                .flatMap(addresses -> Single.just(buildPinLocation(lat, lon, addresses)));
    }

    private Observable<PinLocation> mapAddressToPinLocation(Address address) {
        PinLocation pinLocation = new PinLocation();
        pinLocation.setLat(address.getLatitude());
        pinLocation.setLon(address.getLongitude());
        pinLocation.setPostcode(address.getPostalCode());
        pinLocation.setAddress(LocationUtils.formatAddress(address));
        return Observable.just(pinLocation);
    }

    public Single<PinLocation> requestPinLocation(double lat, double lon) {
        Timber.d("requestAddress lat = %s, lon = %s", Double.valueOf(lat), Double.valueOf(lon));
        // fromCallable runs the lookup on subscription and turns its IOException into an error
        // signal, which doOnError logs before passing it on. Each address is mapped to a pin, and
        // singleOrError turns an empty list into a NoSuchElementException error.
        return Observable.fromCallable(() -> this.geocoder.getFromLocation(lat, lon, 1))
                .doOnError(error -> Timber.e(error, "Error while getting addresses"))
                .flatMapIterable(addresses -> addresses)
                .flatMap(address -> mapAddressToPinLocation(address))
                .singleOrError();
    }
}
