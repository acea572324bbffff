/*
 * A reactive map step that turns a geocoder result list into a LocationAddress. The result holds
 * the first address's formatted first line and a short label. GenerateLocationAddress.execute
 * applies the shared INSTANCE to the list the geocoder produces.
 */
package com.oblera.domain.messaging.ui.actions;

import util.text.Strings;

import android.location.Address;

import com.oblera.domain.messaging.model.LocationAddress;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateLocationAddress$execute$2<T, R> implements Function {
    public static final GenerateLocationAddress$execute$2 INSTANCE = new GenerateLocationAddress$execute$2();

    /**
     * The untyped entry point the Function interface requires; it casts and forwards to the typed
     * overload.
     */
    @Override
    public Object apply(Object addresses) {
        return apply((List<Address>) addresses);
    }

    public final LocationAddress apply(List<Address> addresses) {
        if (addresses != null) {
            Address address = CollectionsKt.firstOrNull(addresses);
            if (address != null) {
                // The first address line becomes the formatted address; if it is null, the check
                // before the return throws.
                String addressLine = address.getAddressLine(0);
                String thoroughfare = address.getThoroughfare();
                if (thoroughfare == null) {
                    thoroughfare = "";
                }
                String subThoroughfare = address.getSubThoroughfare();
                // For example, subThoroughfare "12" becomes ", 12", and with thoroughfare "Main
                // St" the label is "Main St, 12". Without a thoroughfare the number is dropped.
                if (subThoroughfare == null || thoroughfare.length() == 0 || (subThoroughfare = Strings.concat(", ", subThoroughfare)) == null) {
                    subThoroughfare = "";
                }
                String featureName = address.getFeatureName();
                if (featureName == null) {
                    featureName = "";
                }
                // Missing parts become empty strings, so the choice below can test lengths.
                String countryName = address.getCountryName();
                if (countryName == null) {
                    countryName = "";
                }
                // Prefer the street, then the feature name, then the country name
                String concat = Strings.concat(thoroughfare, subThoroughfare);
                // With no street but a feature "Harbour Pier", the label is "Harbour Pier"; with
                // neither, it is the country name, which may itself be empty.
                if (concat.length() == 0) {
                    if (featureName.length() > 0) {
                        countryName = featureName;
                    }
                } else {
                    countryName = concat;
                }

                Intrinsics.checkExpressionValueIsNotNull(addressLine, "formattedAddress");
                return new LocationAddress(addressLine, countryName);
            }
            // An empty list has no first address and fails with IndexOutOfBoundsException, which
            // surfaces as an error in the Observable.
            throw new IndexOutOfBoundsException();
        }
        Intrinsics.checkParameterIsNotNull(addresses, "addresses");
        throw null;
    }
}
