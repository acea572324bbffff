package com.oblera.android.rocket.analytics

import com.oblera.android.rocket.analytics.agent.TrackerServiceAgent
import com.oblera.android.rocket.analytics.event.Event
import javax.inject.Inject

/**
 * The app's one Tracker: hands every call on to each analytics back end in the list, in list
 * order. Each agent decides for itself whether it is enabled and initialised. Null property values
 * are dropped, as the agents take non-null values only.
 */
class AppTracker @Inject constructor(
    private val trackerServiceAgents: List<@JvmSuppressWildcards TrackerServiceAgent>
) : Tracker {

    override fun init() {
        trackerServiceAgents.forEach { it.init() }
    }

    override fun setIdentity(identity: String) {
        trackerServiceAgents.forEach { it.setIdentity(identity) }
    }

    override fun clearIdentity() {
        trackerServiceAgents.forEach { it.clearIdentity() }
    }

    override fun track(event: Event, properties: Map<String, Any?>) {
        val nonNullProperties: Map<String, Any> = properties
            .filterValues { it != null }
            .mapValues { it.value as Any }
        trackerServiceAgents.forEach { agent ->
            when (event) {
                is Event.ScreenEvent -> agent.trackScreenEvent(event, nonNullProperties)
                is Event.TrackEvent -> agent.trackEvent(event, nonNullProperties)
                is Event.ClickEvent -> agent.trackClickEvent(event, nonNullProperties)
            }
        }
    }
}
