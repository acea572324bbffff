/*
 * Answers Robolectric's Geocoder calls over HTTP. isPresent always reports a geocoder.
 * getFromLocation checks the coordinates, fetches the geocode JSON for them from StubData.BASE,
 * and turns up to maxResults entries of its results array into Address objects through address. No
 * state is kept between calls.
 */
package com.oblera.android.rocket;

import android.location.Address;
import android.location.Geocoder;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's geocoder, the host's part: Robolectric's own knows no address, so this one asks the
 * geocoding service of the stand-in server (stubs/server/maps.py), as a device's geocoder asks its
 * provider. robolectric.properties puts it in place of Robolectric's.
 */
@Implements(Geocoder.class)
public class HostGeocoder {

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        // Coordinates past ±90 latitude or ±180 longitude are rejected before any request; for
        // example, latitude 91 throws IllegalArgumentException.
        if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) {
            throw new IllegalArgumentException("latitude == " + latitude + ", longitude == " + longitude);
        }
        URL url = new URL(StubData.BASE + "/maps/api/geocode/json?latlng=" + latitude + "," + longitude);
        // The \A delimiter makes next() return the whole response body as one token, and
        // try-with-resources closes both the scanner and the stream.
        try (InputStream in = url.openStream(); Scanner body = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JSONArray results = new JSONObject(body.next()).getJSONArray("results");
            List<Address> addresses = new ArrayList<>();
            // The list is capped at maxResults: 5 results with maxResults 2 give the first two,
            // and maxResults 0 gives an empty list.
            for (int i = 0; i < Math.min(results.length(), maxResults); i++) {
                addresses.add(address(results.getJSONObject(i)));
            }
            return addresses;
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static Address address(JSONObject result) throws JSONException {
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, result.getString("formatted_address"));
        JSONObject at = result.getJSONObject("geometry").getJSONObject("location");
        address.setLatitude(at.getDouble("lat"));
        address.setLongitude(at.getDouble("lng"));
        JSONArray components = result.getJSONArray("address_components");
        for (int i = 0; i < components.length(); i++) {
            String name = components.getJSONObject(i).getString("long_name");
            // Only the first type of each component decides its role, so components of other types
            // are skipped, and a later component of the same type overwrites an earlier one.
            String type = components.getJSONObject(i).getJSONArray("types").getString(0);
            if (type.equals("locality")) {
                address.setLocality(name);
                // The locality name also serves as the feature name.
                address.setFeatureName(name);
            } else if (type.equals("administrative_area_level_1")) {
                address.setAdminArea(name);
            } else if (type.equals("country")) {
                address.setCountryName(name);
            }
        }
        return address;
    }
}
