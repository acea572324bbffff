/*
 * Builds and sends the analytics payload for closing a single conversation.
 * provideCloseConversationTracker returns a MessagingTracker for CloseConversationEvent. Its
 * trackEvent reads the user id from the session, then fills the JSON object from tracker.update.
 * closeConversationObject adds the conversation and the classified ad it replies to, followed by
 * schema, target from the partner id, provider, actor, name and type. The result goes to
 * trackAndLog.
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.CloseConversationEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_188_TRACKER
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.createIdentifier
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.domain.messaging.tracking.utils.trackAndLog
import com.oblera.pulse.tracker.PulseTracker

/**
 * Adds an "object" property: a Conversation node whose "inReplyTo" holds a ClassifiedAd node. Both
 * ids default to null and are still passed to createIdentifier, so the nested structure is written
 * even when no id is supplied.
 */
fun JsonObject.closeConversationObject(
    tracker: PulseTracker,
    conversationId: String? = null,
    itemId: String? = null
) {
    JsonObject().apply {
        addProperty("@id", tracker.createIdentifier("conversation", conversationId))
        addProperty("@type", "Conversation")
        JsonObject().apply {
            addProperty("@id", tracker.createIdentifier("classified", itemId))
            addProperty("@type", "ClassifiedAd")
        }.let { add("inReplyTo", it) }
    }.let { add("object", it) }
}

fun provideCloseConversationTracker(
    tracker: PulseTracker,
    sessionProvider: () -> SessionMessaging
): MessagingTracker<CloseConversationEvent> {
    return object : MessagingTracker<CloseConversationEvent>(CloseConversationEvent::class.java) {
        override fun trackEvent(event: CloseConversationEvent) {

            // The session is read per event rather than captured at construction, so a session
            // change between events is picked up.
            val userId = sessionProvider().id

            trackAndLog(
                tracker.update { jsonObject, _ ->
                    jsonObject.apply {

                        closeConversationObject(tracker, event.conversationId, event.itemId)
                        schema(SCHEMA_188_TRACKER)
                        target(tracker, event.partnerId)
                        provider()
                        actor(tracker, userId)
                        addProperty("name", "Conversation Close")
                        addProperty("@type", "Close")
                    }
                }
            )
        }
    }
}
