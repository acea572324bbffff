/*
 * Builds and reports an engagement event when the user sends a message by clicking a template. The
 * factory returns a MessagingTracker created with MessageTemplateClickedEvent's class. For each
 * event, trackEvent reads the current user id and then fills the JSON object inside
 * tracker.update. messageTemplateClickedObject writes the nested "object" describing the message,
 * the listing it replies to and the chosen template. The schema, target, origin, provider and
 * actor helpers, plus fixed name, type, action and intent fields, complete the payload before
 * track() is called on what update returns.
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.MessageTemplateClickedEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_214_ENGAGEMENT
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.createIdentifier
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.pulse.tracker.PulseTracker

fun provideMessageTemplateClickedEventTracker(
    tracker: PulseTracker,
    sessionProvider: () -> SessionMessaging
) = object : MessagingTracker<MessageTemplateClickedEvent>(MessageTemplateClickedEvent::class.java) {
    override fun trackEvent(event: MessageTemplateClickedEvent) {
        // The session is read on every event rather than when the tracker is built, so a session
        // change between events shows up in the actor.
        val userId = sessionProvider().id
        tracker.update { jsonObject, _ ->
            jsonObject.apply {
                messageTemplateClickedObject(
                    tracker = tracker,
                    clientMessageId = event.clientMessageId,
                    itemId = event.itemId,
                    analyzedMessageId = event.analyzedMessageId,
                    templateId = event.templateId,
                    templateText = event.templateText,
                    templatePosition = event.templatePosition
                )
                schema(SCHEMA_214_ENGAGEMENT)
                target(tracker, event.partnerId())
                origin(tracker, event.conversationId())
                provider("Provider")
                actor(tracker, userId)
                // These four fixed strings label the event. Gson's addProperty replaces any value
                // already stored under the same key.
                addProperty("name", "User sends message by clicking template")
                addProperty("@type", "Engagement")
                addProperty("action", "Click")
                addProperty("intent", "Send")
            }
        }.track()
    }
}

/**
 * Writes a Message object under "object", with the listing nested as inReplyTo and the template
 * details nested as messageType. Gson stores a null String or Int argument as JSON null rather
 * than skipping it, so each key is written even when its value is missing.
 */
fun JsonObject.messageTemplateClickedObject(
    tracker: PulseTracker,
    clientMessageId: String?,
    itemId: String?,
    analyzedMessageId: String? = null,
    templateId: String? = null,
    templateText: String? = null,
    templatePosition: Int? = null
) {
    val messageJson = JsonObject().apply {
        addProperty("clientMessageId", clientMessageId)
        addProperty("@type", "Message")
        add("inReplyTo", JsonObject().apply {
            addProperty("@id", tracker.createIdentifier("classified", itemId))
            addProperty("@type", "ClassifiedAd")
        })
        add("messageType", JsonObject().apply {
            addProperty("@type", "MessageTemplate")
            add("analyzedObject", JsonObject().apply {
                // The analyzed message is identified under the "message" kind, while inReplyTo
                // above uses the "classified" kind for the item.
                addProperty("@id", tracker.createIdentifier("message", analyzedMessageId))
                addProperty("@type", "Message")
            })
            addProperty("templateId", templateId)
            addProperty("templateText", templateText)
            addProperty("templatePosition", templatePosition)
        })
    }
    // Added only after messageJson is fully built. An existing "object" entry on the receiver
    // would be replaced.
    add("object", messageJson)
}
