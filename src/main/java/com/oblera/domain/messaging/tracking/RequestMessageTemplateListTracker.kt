/*
 * Reports that a list of message templates was requested for a conversation. trackEvent reads the
 * current user id and then fills the JSON object inside tracker.update. requestTemplateListObject
 * writes the nested "object" naming the analyzed message and the listing. The helpers add the
 * SCHEMA_188_TRACKER schema, target, origin, actor and provider (called with no argument), along
 * with a fixed name and a "Request" type. The update is finished with trackAndLog() rather than
 * track().
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.RequestMessageTemplateListEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_188_TRACKER
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.createIdentifier
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.domain.messaging.tracking.utils.trackAndLog
import com.oblera.pulse.tracker.PulseTracker

fun provideRequestMessageTemplateListTracker(
    tracker: PulseTracker,
    sessionProvider: () -> SessionMessaging
) = object : MessagingTracker<RequestMessageTemplateListEvent>(RequestMessageTemplateListEvent::class.java) {
    override fun trackEvent(event: RequestMessageTemplateListEvent) {
        // Taken per event, so the actor reflects the session at the moment of the request.
        val userId = sessionProvider().id
        tracker.update { jsonObject, _ ->
            jsonObject.apply {
                requestTemplateListObject(
                    tracker = tracker,
                    analyzedMessageId = event.analyzedMessageId,
                    itemId = event.itemId
                )
                schema(SCHEMA_188_TRACKER)
                target(tracker, event.partnerId)
                origin(tracker, event.conversationId)
                provider()
                actor(tracker, userId)
                addProperty("name", "Request template")
                addProperty("@type", "Request")
            }
        }.trackAndLog()
    }
}

/**
 * Unlike the click and send builders, this object carries no clientMessageId and no template
 * fields. Both ids default to null and are still passed to createIdentifier, so the analyzedObject
 * and inReplyTo entries are always written.
 */
fun JsonObject.requestTemplateListObject(
    tracker: PulseTracker,
    analyzedMessageId: String? = null,
    itemId: String? = null
) {
    val messageJson = JsonObject().apply {
        addProperty("@type", "MessageTemplate")
        add("analyzedObject", JsonObject().apply {
            addProperty("@id", tracker.createIdentifier("message", analyzedMessageId))
            addProperty("@type", "Message")
        })
        add("inReplyTo", JsonObject().apply {
            addProperty("@id", tracker.createIdentifier("classified", itemId))
            addProperty("@type", "ClassifiedAd")
        })
    }
    add("object", messageJson)
}
