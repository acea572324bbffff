/*
 * Formats an Address as street and locality joined by a comma. When both are empty it falls back
 * to the sub-admin area, then the admin area, then the first address line. Example: Main St and
 * Springfield give Main St, Springfield; with neither, an admin area of Ohio gives Ohio.
 */
package com.oblera.android.rocket.utils;

import android.location.Address;

import timber.log.Timber;

public class LocationUtils {

    public static String formatAddress(Address address) {
        Timber.d("Address is: %s", address);
        String thoroughfare = address.getThoroughfare();
        if (isEmpty(thoroughfare)) {
            thoroughfare = "";
        }
        String locality = "";
        if (!isEmpty(address.getLocality())) {
            locality = (isEmpty(thoroughfare) ? "" : ", ") + address.getLocality();
        }
        String formatedAdddress = new StringBuilder().append(thoroughfare).append(locality).toString();
        formatedAdddress = setFieldIfNotEmpty(address.getSubAdminArea(), formatedAdddress);
        formatedAdddress = setFieldIfNotEmpty(address.getAdminArea(), formatedAdddress);
        formatedAdddress = setFieldIfNotEmpty(address.getAddressLine(0), formatedAdddress);
        return formatedAdddress;
    }

    public static boolean isEmpty(String address) {
        // The exact text "null" also counts as empty.
        return address == null || address.isEmpty() || address.equals("null");
    }

    public static String setFieldIfNotEmpty(String field, String formatedAdddress) {
        // Keeps the current text once it is non-empty, so only the first non-empty fallback field
        // is used.
        return (!formatedAdddress.isEmpty() || isEmpty(field)) ? formatedAdddress : field;
    }

}
