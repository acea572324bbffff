/*
 * Reports a click on the send button while replying in a conversation, attaching every message
 * template in the event's list. trackEvent reads the current user id and then fills the JSON
 * object inside tracker.update. sendButtonClickedObject writes the nested message with its listing
 * and a templates array. The shared helpers then add schema, target, origin, provider and actor,
 * along with fixed name, type, action and intent fields. Finally, track() is called on what update
 * returns.
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.tracking.events.SendButtonClickedEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_214_ENGAGEMENT
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.createIdentifier
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.pulse.tracker.PulseTracker

fun provideSendButtonClickedEventTracker(
    tracker: PulseTracker,
    sessionProvider: () -> SessionMessaging
) = object : MessagingTracker<SendButtonClickedEvent>(SendButtonClickedEvent::class.java) {
    override fun trackEvent(event: SendButtonClickedEvent) {
        // Read on each call, so the actor matches the session current when the button was clicked.
        val userId = sessionProvider().id
        tracker.update { jsonObject, _ ->
            jsonObject.apply {
                sendButtonClickedObject(
                    tracker = tracker,
                    clientMessageId = event.clientMessageId,
                    itemId = event.itemId,
                    messageTemplateList = event.messageTemplateList
                )
                schema(SCHEMA_214_ENGAGEMENT)
                target(tracker, event.partnerId())
                origin(tracker, event.conversationId())
                provider("Provider")
                actor(tracker, userId)
                addProperty("name", "User click in send button reply conversation")
                addProperty("@type", "Engagement")
                addProperty("action", "Click")
                addProperty("intent", "Send")
            }
        }.track()
    }
}

/**
 * Builds one Message object whose "templates" array holds one entry per list element, in list
 * order. An empty list still writes "templates" as an empty array, so the key is present even when
 * no template was offered.
 */
fun JsonObject.sendButtonClickedObject(
    tracker: PulseTracker,
    clientMessageId: String?,
    itemId: String?,
    messageTemplateList: List<MessageTemplate>
) {
    val messageJson = JsonObject().apply {
        addProperty("clientMessageId", clientMessageId)
        addProperty("@type", "Message")
        add("inReplyTo", JsonObject().apply {
            addProperty("@id", tracker.createIdentifier("classified", itemId))
            addProperty("@type", "ClassifiedAd")
        })
        val templatesArray = JsonArray()
        // Each template gets its own analyzedObject, built from its own analyzedMessageId. For
        // example, templates at positions 0, 1 and 2 give three array entries, each carrying its
        // templateId, text and position.
        messageTemplateList.forEach { template ->
            val templateJson = JsonObject().apply {
                addProperty("@type", "MessageTemplate")
                addProperty("templateId", template.id)
                addProperty("templateText", template.text)
                addProperty("templatePosition", template.position)
                add("analyzedObject", JsonObject().apply {
                    addProperty("@id", tracker.createIdentifier("message", template.analyzedMessageId))
                    addProperty("@type", "Message")
                })
            }
            templatesArray.add(templateJson)
        }
        // Added only after the loop, so the array is complete when it is attached to the message.
        add("templates", templatesArray)
    }
    add("object", messageJson)
}
