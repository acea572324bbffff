/*
 * Contract each analytics backend implements: it reports readiness, forwards screen, custom and
 * click events, and manages user identity; screen events default to empty properties, and init
 * defaults to doing nothing.
 */
package com.oblera.android.rocket.analytics.agent

import com.oblera.android.rocket.analytics.event.Event.ClickEvent
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent
import com.oblera.android.rocket.analytics.event.Event.TrackEvent

interface TrackerServiceAgent {
    val isInitialized: Boolean
    fun isEnabled(): Boolean
    fun trackScreenEvent(event: ScreenEvent, properties: Map<String, Any> = mapOf())
    fun trackEvent(event: TrackEvent, properties: Map<String, Any>)
    fun trackClickEvent(event: ClickEvent, properties: Map<String, Any>)
    fun setIdentity(userId: String)
    fun clearIdentity()
    fun init() {}
}
