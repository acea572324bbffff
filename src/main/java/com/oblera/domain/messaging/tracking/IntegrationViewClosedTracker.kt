/*
 * Sends an engagement event when an integration modal closes. Unlike the function-built trackers,
 * this is a class whose constructor keeps the PulseTracker and session provider as fields.
 * trackEvent reads the user id and picks a name from the cancelled flag. It then fills the JSON
 * object from tracker.update with actor, schema, origin, object, provider, name and type, and
 * passes the result to trackAndLog.
 */
package com.oblera.domain.messaging.tracking

import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.IntegrationViewClosedEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_214_ENGAGEMENT
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.objectT
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.trackAndLog
import com.oblera.pulse.tracker.PulseTracker

class IntegrationViewClosedTracker(
    private val tracker: PulseTracker,
    private val sessionProvider: () -> SessionMessaging
) : MessagingTracker<IntegrationViewClosedEvent>(IntegrationViewClosedEvent::class.java) {
    override fun trackEvent(event: IntegrationViewClosedEvent) {

        val userId = sessionProvider().id

        // When cancelled is true, the name attributes the close to the user; when false, it
        // attributes it to the flow.
        val name = if (event.cancelled) {
            "Close integration modal by user"
        } else {
            "Close integration modal by flow"
        }

        trackAndLog(
            tracker.update { jsonObject, _ ->
                jsonObject.apply {

                    actor(tracker, userId)
                    schema(SCHEMA_214_ENGAGEMENT)
                    origin(tracker, event.conversationId)
                    objectT(tracker, event.integrationName)
                    provider()
                    // No "action" property is added here, unlike the two click trackers that share
                    // this schema.
                    addProperty("name", name)
                    addProperty("@type", "Engagement")
                }
            }
        )
    }
}
