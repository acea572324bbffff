/*
 * Enriches an outgoing tracking JSON object in place with a fixed property map given at
 * construction. Each entry whose key matches a handled section is written into the input. The
 * object entry is turned into a model by the factory and serialised with Gson. The intent entry
 * becomes a string, and origin, search and page maps are converted to JSON. Entries with any other
 * key are skipped, and the same input instance is returned.
 */
package com.oblera.android.rocket.analytics.pulsetransform

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.oblera.android.rocket.analytics.MapToJsonKt.toJson
import com.oblera.pulse.tracker.Transform
import com.oblera.pulse.tracker.environment.PulseEnvironment

abstract class BaseTransform(
    private val gson: Gson,
    private val pulseModelFactory: PulseModelFactory<*>,
    private val properties: Map<String, Any?> = emptyMap()
) :
    Transform {
    /**
     * Runs per event. Entries are applied in map order, and input.add replaces any member already
     * stored under the same key.
     */
    override fun apply(input: JsonObject, pulseEnvironment: PulseEnvironment): JsonObject {

        properties.forEach { entry ->
            when (entry.key) {
                OBJECT -> {
                    input.add(
                        entry.key,
                        gson.toJsonTree(
                            pulseModelFactory.createModelForTracking(
                                pulseEnvironment.appClientId,
                                "www.marketplace.example",
                                entry.value as? Map<String, Any> ?: emptyMap()
                            )
                        )
                    )
                }
                INTENT -> {
                    // A null or non-String intent value makes this cast throw.
                    input.add(entry.key, JsonPrimitive(entry.value as String))
                }
                ORIGIN -> {
                    // A non-map value makes let yield null, and Gson's add stores that as JsonNull
                    // under the key.
                    input.add(entry.key, (entry.value as? Map<String, Any>)?.let { toJson(it) })
                }
                SEARCH -> {
                    input.add(entry.key, (entry.value as? Map<String, Any>)?.let { toJson(it) })
                }
                PAGE -> {
                    input.add(entry.key, (entry.value as? Map<String, Any>)?.let { toJson(it) })
                }
            }
        }
        return input
    }

    companion object {
        /**
         * Only OBJECT, INTENT, ORIGIN, SEARCH and PAGE are matched in apply; the other constants
         * are not read there.
         */
        const val OBJECT = "object"
        const val INTENT = "intent"
        const val PAGE = "page"
        const val PAGE_TYPE = "pageType"
        const val ORIGIN = "origin"
        const val SEARCH = "search"
        const val PAGE_NAME = "pageName"
        const val EVENT_NAME = "name"
        const val AT_TYPE = "@type"
        const val AT_ID = "@id"
        const val URL = "url"
    }
}
