/*
 * Builds a Pulse tracker for ViewPresentedEvent that chooses a payload from the event's from()
 * value: 0 builds a conversation view, 1 an inbox view, and any other value sends nothing. Each
 * builder reads the current user id from the session provider and passes update a lambda. That
 * lambda adds object, schema, provider, actor, name and type fields to the supplied JsonObject and
 * returns it. The inbox payload also gets an origin, and the conversation payload gets a target.
 * The private extension functions build the nested object and target blocks, each pairing an @id
 * made by createIdentifier with an @type.
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.ViewPresentedEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_188_TRACKER
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.createIdentifier
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.pulse.tracker.PulseTracker

fun provideViewPageTracker(tracker: PulseTracker,
                           sessionProvider: () -> SessionMessaging): MessagingTracker<ViewPresentedEvent> {
    return object : MessagingTracker<ViewPresentedEvent>(ViewPresentedEvent::class.java) {
        override fun trackEvent(event: ViewPresentedEvent) {
            // 0: conversation screen, 1: inbox screen
            when (event.from()) {
                0 -> fromConversation(tracker, sessionProvider, event).track()
                1 -> fromInbox(tracker, sessionProvider, event).track()
            }
        }
    }
}

internal fun fromInbox(tracker: PulseTracker,
                       sessionProvider: () -> SessionMessaging,
                       messagingEvent: ViewPresentedEvent): PulseTracker {
    // This runs on each track, so the id reflects the session at that moment rather than when the
    // tracker was built.
    val userId = sessionProvider().id
    return tracker.update { jsonObject, _ ->
        jsonObject.inboxViewEventObject(tracker = tracker)
        jsonObject.schema(SCHEMA_188_TRACKER)
        jsonObject.origin(tracker = tracker, itemId = messagingEvent.conversationId())
        jsonObject.provider("Provider")
        jsonObject.actor(tracker = tracker, userId = userId)
        jsonObject.addProperty("name", "Inbox View")
        jsonObject.addProperty("@type", "View")
        jsonObject
    }
}

internal fun fromConversation(tracker: PulseTracker,
                              sessionProvider: () -> SessionMessaging,
                              messagingEvent: ViewPresentedEvent): PulseTracker {
    val userId = sessionProvider().id
    // Unlike the inbox view, this payload carries a target account for the partner and no origin.
    return tracker.update { jsonObject, _ ->
        jsonObject.conversationViewEventObject(conversationId = messagingEvent.conversationId(),
                                               tracker = tracker,
                                               itemId = messagingEvent.itemId())
        jsonObject.schema(SCHEMA_188_TRACKER)
        jsonObject.target(tracker = tracker, partnerId = messagingEvent.partnerId())
        jsonObject.provider("Provider")
        jsonObject.actor(tracker = tracker, userId = userId)
        jsonObject.addProperty("name", "Conversation View")
        jsonObject.addProperty("@type", "View")
        jsonObject
    }
}

private fun JsonObject.target(tracker: PulseTracker, partnerId: String?) {
    val target = JsonObject()
    target.addProperty("@id", tracker.createIdentifier("user", partnerId))
    target.addProperty("@type", "Account")
    this.add("target", target)
}

private fun JsonObject.conversationViewEventObject(tracker: PulseTracker,
                                                   conversationId: String? = null,
                                                   itemId: String? = null) {
    val conversationObj = JsonObject()
    conversationObj.addProperty("@id", tracker.createIdentifier("conversation", conversationId))
    conversationObj.addProperty("@type", "Conversation")
    val inReplyToObj = JsonObject()
    inReplyToObj.addProperty("@id", tracker.createIdentifier("classified", itemId))
    inReplyToObj.addProperty("@type", "ClassifiedAd")
    conversationObj.add("inReplyTo", inReplyToObj)
    this.add("object", conversationObj)
}

/**
 * The inbox object identifies the conversation list as a whole, so createIdentifier gets no id.
 */
private fun JsonObject.inboxViewEventObject(tracker: PulseTracker) {
    val listConversationsObj = JsonObject()
    listConversationsObj.addProperty("@id", tracker.createIdentifier("conversationlist"))
    listConversationsObj.addProperty("@type", "View")
    this.add("object", listConversationsObj)
}
