/*
 * Turns search identifiers into an analytics property map with a type, an sdrn id, and the
 * optional origin and rank.
 */
package com.oblera.android.rocket.analytics

import com.oblera.android.rocket.analytics.MapExtKt.mapOfNonNullValues

data class SearchMetadata(
        private val clientId: String,
        private val transactionId: String,
        private val queryOrigin: String? = null,
        private val rank: String? = null
) {

    fun toMap(): Map<String, String> {
        return when {
            // A blank clientId or transactionId yields an empty map. Otherwise clientId "app" and
            // transactionId "t1" give @id sdrn:app:search:t1.
            clientId.isBlank() || transactionId.isBlank() ->
                mapOf()
            else ->
                mapOfNonNullValues(
                        "@type" to "SearchMetadata",
                        "@id" to "sdrn:$clientId:search:$transactionId",
                        "queryOrigin" to queryOrigin,
                        "rank" to rank
                )
        }
    }
}
