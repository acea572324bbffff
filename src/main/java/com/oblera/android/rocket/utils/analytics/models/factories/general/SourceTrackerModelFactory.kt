/*
 * Wraps an optional source URL into a one-entry analytics map keyed "url". The pair, whose value
 * may be null, is handed to mapOfNonNullValues to assemble.
 */
package com.oblera.android.rocket.utils.analytics.models.factories.general

import com.oblera.android.rocket.analytics.AppTrackerModelFactory
import com.oblera.android.rocket.analytics.MapExtKt.mapOfNonNullValues

object SourceTrackerModelFactory: AppTrackerModelFactory<SourceTrackerModelFactory.Param> {

    override fun createModelFactory(data: Param): Map<String, Any> {
        return mapOfNonNullValues<String, Any>(
            "url" to data.url
        )
    }

    data class Param (
        val url: String?
    )
}
