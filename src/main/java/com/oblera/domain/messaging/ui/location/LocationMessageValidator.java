/*
 * Decides whether a message can be opened as a location. Its type must be LOCATION, its
 * coordinates must be extractable, and its type attributes must hold both a name and an address,
 * each passed through isNotNull.
 */
package com.oblera.domain.messaging.ui.location;

import com.oblera.domain.messaging.model.message.Message;
import com.oblera.domain.messaging.ui.actions.LatLngUtil;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LocationMessageValidator {
    public final LatLngUtil latLngUtil;

    public LocationMessageValidator(LatLngUtil latLngUtil) {
        Intrinsics.checkParameterIsNotNull(latLngUtil, "latLngUtil");
        this.latLngUtil = latLngUtil;
    }

    public final boolean isValid(Message message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        if (!Intrinsics.areEqual(message.getType(), "LOCATION") || !MessagingExtensionsKt.isNotNull(this.latLngUtil.extractGoogleMapsLatLng(message))) {
            return false;
        }
        Map<String, String> nameAttributes = message.getTypeAttributes();
        // A missing attributes map is treated like a missing key, by passing null to the same
        // check.
        if (!MessagingExtensionsKt.isNotNull(nameAttributes != null ? nameAttributes.get("name") : null)) {
            return false;
        }
        Map<String, String> addressAttributes = message.getTypeAttributes();
        return MessagingExtensionsKt.isNotNull(addressAttributes != null ? addressAttributes.get("address") : null);
    }
}
