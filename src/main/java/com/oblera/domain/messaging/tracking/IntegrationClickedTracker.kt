/*
 * Sends an engagement event when the user clicks an integration inside a conversation.
 * provideIntegrationClickedTracker returns a MessagingTracker for IntegrationClickedEvent. Its
 * trackEvent first chooses the event name from the clicked area and the presence of an href. It
 * then fills the JSON object from tracker.update with actor, schema, origin from the conversation
 * id, the integration name as object, provider and the chosen name, and passes the result to
 * trackAndLog.
 */
package com.oblera.domain.messaging.tracking

import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.IntegrationClickedEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_214_ENGAGEMENT
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.objectT
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.trackAndLog
import com.oblera.pulse.tracker.PulseTracker

fun provideIntegrationClickedTracker(
        tracker: PulseTracker,
        sessionProvider: () -> SessionMessaging
): MessagingTracker<IntegrationClickedEvent> {
    return object : MessagingTracker<IntegrationClickedEvent>(IntegrationClickedEvent::class.java) {
        override fun trackEvent(event: IntegrationClickedEvent) {

            val userId = sessionProvider().id

            // Kept as the name whenever area matches neither branch of the when below.
            var name = "input area undefined"

            // 1: input trigger, 2: integration call to action; any other area stays undefined
            when (event.area) {
                1 -> name = "Click integration input trigger"
                2 -> {
                    // orEmpty turns a null href into an empty string, so null and empty are
                    // treated alike. For example, area 2 with a null href gives "Click integration
                    // call to action", while area 2 with a non-empty href gives "Integration flow
                    // by call to action".
                    if (event.integrationHRef.orEmpty().isNotEmpty()) {
                        name = "Integration flow by call to action"
                    } else {
                        name = "Click integration call to action"
                    }
                }
            }

            trackAndLog(
                    tracker.update { jsonObject, _ ->
                        jsonObject.apply {
                            actor(tracker, userId)
                            schema(SCHEMA_214_ENGAGEMENT)
                            // conversationId is called as a function on this event, whereas the
                            // view trackers read it as a property.
                            origin(tracker, event.conversationId())
                            objectT(tracker, event.integrationName)
                            provider()

                            addProperty("name", name)
                            addProperty("action", "Click")
                            addProperty("@type", "Engagement")
                        }
                    }
            )
        }

    }
}
