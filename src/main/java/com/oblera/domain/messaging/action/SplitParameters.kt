package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.action.SplitParametersKt.UTF_8
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class SplitParameters {

    /**
     * Splits the query into URL-decoded key/value pairs and returns the value of the "pageHash" key.
     *
     * @param query
     * @return the page hash, or null if the query is null, empty or has no such key
     */
    fun extractPageHash(query: String?): String? {
        // A null or empty query has no pairs, so there is nothing to look up.
        if (query.isNullOrEmpty()) {
            return null
        }
        val queryPairs = LinkedHashMap<String, String>()
        // Trailing empty pieces are dropped, so "pageHash=ab&x=1&&" yields two pairs.
        query.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            .forEach { queryParam ->
                val separatorIndex = queryParam.indexOf('=')
                if (separatorIndex < 0) return@forEach

                try {
                    val encodedKey = queryParam.substring(0, separatorIndex)
                    val encodedValue = queryParam.substring(separatorIndex + 1)
                    val key = URLDecoder.decode(encodedKey, UTF_8)
                    // URLDecoder also turns '+' into a space, so "ab%2Bc+d" becomes "ab+c d".
                    val value = URLDecoder.decode(encodedValue, UTF_8)
                    // A repeated key overwrites the earlier one, so the last pageHash wins.
                    queryPairs[key] = value
                } catch (e: UnsupportedEncodingException) {
                    Timber.e(e, "UnsupportedEncodingException")
                } catch (e: IllegalArgumentException) {
                    Timber.e(e, "IllegalArgumentException")
                }
            }
        return queryPairs["pageHash"]
    }
}
