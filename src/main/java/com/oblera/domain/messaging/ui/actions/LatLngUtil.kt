package com.oblera.domain.messaging.ui.actions

import com.google.android.gms.maps.model.LatLng
import com.oblera.domain.messaging.model.message.Message

/**
 * Reads the location a message carries: from the attributes of a location message, or from a
 * Google Maps link in its text.
 */
interface LatLngUtil {

    fun extractAddressFromMessage(message: Message?): String?

    fun extractTitleFromMessage(message: Message?): String?

    fun hasGoogleMapLatLng(message: String): Boolean

    fun extractGoogleMapsLatLng(message: String): LatLng?

    fun extractGoogleMapsLatLng(message: Message): LatLng?
}
