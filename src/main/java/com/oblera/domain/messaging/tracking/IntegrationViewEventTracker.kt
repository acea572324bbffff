/*
 * Sends a View event when an integration modal is opened. The class keeps the PulseTracker and
 * session provider from its constructor. trackEvent reads the current user id, then fills the JSON
 * object from tracker.update with actor, schema, origin from the conversation id, the integration
 * name as object, provider, and a fixed name, action and type. The result goes to trackAndLog.
 */
package com.oblera.domain.messaging.tracking

import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.IntegrationViewPresentedEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_188_TRACKER
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.objectT
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.trackAndLog
import com.oblera.pulse.tracker.PulseTracker

class IntegrationViewEventTracker(
    private val tracker: PulseTracker,
    private val sessionProvider: () -> SessionMessaging
) : MessagingTracker<IntegrationViewPresentedEvent>(IntegrationViewPresentedEvent::class.java) {
    override fun trackEvent(event: IntegrationViewPresentedEvent) {

        val userId = sessionProvider().id

        trackAndLog(
            tracker.update { jsonObject, _ ->
                jsonObject.apply {
                    actor(tracker, userId)
                    // This event uses SCHEMA_188_TRACKER, while the click and close integration
                    // trackers use SCHEMA_214_ENGAGEMENT.
                    schema(SCHEMA_188_TRACKER)
                    origin(tracker, event.conversationId)
                    objectT(tracker, event.integrationName)
                    provider()
                    addProperty("name", "Open integration modal")
                    addProperty("action", "Open")
                    addProperty("@type", "View")
                }
            }
        )
    }
}
