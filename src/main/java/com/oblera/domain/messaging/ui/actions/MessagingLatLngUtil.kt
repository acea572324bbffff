/*
 * Pulls location data out of chat messages. Address and name come from a message's type
 * attributes. Coordinates come either from a Google Maps "q=loc:lat,lng" link inside plain text,
 * or from latitude/longitude attributes. For text, the whole string is first checked against
 * GOOGLE_MAPS_LINK_REGEX. It is then split at the link root and at the comma to parse the two
 * numbers.
 */
package com.oblera.domain.messaging.ui.actions

import com.google.android.gms.maps.model.LatLng
import com.oblera.domain.messaging.model.message.Message
import timber.log.Timber

class MessagingLatLngUtil : LatLngUtil {

    override fun extractAddressFromMessage(message: Message?) = message?.typeAttributes?.get("address")

    override fun extractTitleFromMessage(message: Message?) = message?.typeAttributes?.get("name")

    override fun hasGoogleMapLatLng(message: String): Boolean {
        if (message.isNotEmpty()) {
            // The dot in the pattern does not match newlines, and matches() needs the whole string
            // to fit. Without removing them, a link in multi-line text would be rejected.
            val filteredText = message.replace("\n".toRegex(), "")
            return GOOGLE_MAPS_LINK_REGEX.toRegex().matches(filteredText)
        }
        return false
    }

    override fun extractGoogleMapsLatLng(message: String): LatLng? {
        val hasGoogleMapsLatLng = hasGoogleMapLatLng(message)
        val extractedLatLngText: String? = message.takeIf { hasGoogleMapsLatLng }
        var latLng: LatLng? = null

        extractedLatLngText?.let {
            val startIndexOfLatLng =
                Regex(GOOGLE_MAP_ROOT_REGEX).split(message).dropLastWhile { part ->
                    part.isEmpty()
                }.toTypedArray()
            if (startIndexOfLatLng.size > 1) {
                val latLogString = startIndexOfLatLng[1]
                val extractedLatLng =
                    Regex(COMA_LITERAL).split(latLogString)
                        .dropLastWhile { part ->
                            part.isEmpty()
                        }.toTypedArray()
                if (extractedLatLng.size > 1) {
                    try {
                        val lat = extractedLatLng[0].toDouble()
                        // Only the leading number of the second part is kept. "-2.25 ok" yields
                        // -2.25, and anything after the longitude is ignored.
                        val lng = Regex("^$ONE_NUMBER").find(extractedLatLng[1])?.value.orEmpty().toDouble()
                        latLng = LatLng(lat, lng)
                    } catch (ex: NumberFormatException) {
                        // A part that does not parse as a number is logged, and the method returns
                        // null.
                        Timber.e(ex, "extractGoogleMapsLatLng(..) latLogString: %s", *extractedLatLng)
                    }
                }
            }
        }

        return latLng
    }

    override fun extractGoogleMapsLatLng(message: Message): LatLng? {
        // Both keys must be present. Otherwise the result is null without any parsing.
        val messageTypeAttributes = message.typeAttributes?.takeIf { attributes -> attributes.containsKey("latitude") && attributes.containsKey("longitude") }

        return messageTypeAttributes?.let {
            try {
                val lat = messageTypeAttributes["latitude"]?.toDouble()!!
                val lng = messageTypeAttributes["longitude"]?.toDouble()!!
                LatLng(lat, lng)
            } catch (ex: NumberFormatException) {
                Timber.e(ex, "extractGoogleMapsLatLng... messageTypeAttributes: %s", message.typeAttributes)
                null
            }
        }
    }

    companion object {
        const val ONE_NUMBER = "(-)?\\d+(\\.\\d+)?"
        const val COMA_LITERAL = ","
        const val GOOGLE_MAP_ROOT_REGEX = "(https?)://maps\\.google\\.com/maps\\?q=loc:"
        const val LAT_LNG_LITERAL_REGEX = "$ONE_NUMBER$COMA_LITERAL$ONE_NUMBER"
        /**
         * The leading and trailing .* let the link sit anywhere in the text, since the whole
         * string must match.
         */
        const val GOOGLE_MAPS_LINK_REGEX = ".*$GOOGLE_MAP_ROOT_REGEX$LAT_LNG_LITERAL_REGEX.*"
    }
}
