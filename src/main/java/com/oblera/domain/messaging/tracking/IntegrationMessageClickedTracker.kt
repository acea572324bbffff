/*
 * Sends an engagement event when the user clicks a link inside an integration message. The factory
 * returns a MessagingTracker for IntegrationMessageClickedEvent. Its trackEvent reads the current
 * user id from the session, then fills the JSON object from tracker.update with actor, schema,
 * origin, object, provider and a fixed name, action and type. The result goes to trackAndLog.
 */
package com.oblera.domain.messaging.tracking

import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.IntegrationMessageClickedEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_214_ENGAGEMENT
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.objectT
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.trackAndLog
import com.oblera.pulse.tracker.PulseTracker

fun provideIntegrationMessageClickedTracker(
        tracker: PulseTracker,
        sessionProvider: () -> SessionMessaging
): MessagingTracker<IntegrationMessageClickedEvent> {
    return object : MessagingTracker<IntegrationMessageClickedEvent>(IntegrationMessageClickedEvent::class.java) {
        override fun trackEvent(event: IntegrationMessageClickedEvent) {

            val userId = sessionProvider().id

            trackAndLog(
                tracker.update { jsonObject, _ ->
                    jsonObject.apply {
                        actor(tracker, userId)
                        schema(SCHEMA_214_ENGAGEMENT)
                        origin(tracker, event.conversationId())
                        // Unlike the integration click tracker, objectT receives a third argument,
                        // "content:button:element", alongside the integration name.
                        objectT(tracker, event.integrationName, "content:button:element")
                        provider()

                        addProperty("name", "Click integration message link")
                        addProperty("action", "Click")
                        addProperty("@type", "Engagement")
                    }
                }
            )
        }

    }
}
