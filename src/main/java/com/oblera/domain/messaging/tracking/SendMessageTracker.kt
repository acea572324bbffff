/*
 * Reports a sent message and distinguishes a first message that opens a conversation from a reply.
 * trackEvent does nothing unless the event's status is 6. Otherwise it reads the user id and fills
 * the JSON object inside tracker.update. sendEventObject writes the nested object, and the helpers
 * add schema, target, origin, provider and actor. The name and @type are chosen from
 * isNewConversation before track() is called on what update returns.
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.SendMessageEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_214_ENGAGEMENT
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.createIdentifier
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.pulse.tracker.PulseTracker

fun provideSendMessageEventTracker(
    tracker: PulseTracker,
    sessionProvider: () -> SessionMessaging
) = object : MessagingTracker<SendMessageEvent>(SendMessageEvent::class.java) {
    override fun trackEvent(event: SendMessageEvent) {
        // Only messages with status 6 are tracked
        if (event.status == 6) {
            val userId = sessionProvider().id
            tracker.update { jsonObject, _ ->
                jsonObject.apply {
                    sendEventObject(
                        tracker = tracker,
                        messageId = event.messageId,
                        itemId = event.itemId,
                        clientMessageId = event.clientMessageId,
                        isNewConversation = event.isNewConversation
                    )
                    schema(SCHEMA_214_ENGAGEMENT)
                    target(tracker, event.partnerId())
                    origin(tracker, event.conversationId())
                    provider("Provider")
                    actor(tracker, userId)
                    // isNewConversation is nullable, and comparing it with true treats null like
                    // false. true gives "User click in send button creating conversation" with
                    // type "Create"; false or null give "Message sent" with type "Engagement".
                    // Unlike the click events, no action field is written.
                    addProperty("name",
                        if (event.isNewConversation == true) "User click in send button creating conversation"
                        else "Message sent")
                    addProperty("@type", if (event.isNewConversation == true) "Create" else "Engagement")
                    addProperty("intent", "Send")
                }
            }.track()
        }
    }
}

fun JsonObject.sendEventObject(
    tracker: PulseTracker,
    messageId: String? = null,
    itemId: String? = null,
    clientMessageId: String? = null,
    isNewConversation: Boolean?
) {
    val messageJson = JsonObject().apply {
        addProperty("@id", tracker.createIdentifier("message", messageId))
        addProperty("clientMessageId", clientMessageId)
        addProperty(
            "@type",
            if (isNewConversation == true) {
                "Conversation"
            } else {
                "Message"
            }
        )
        add("inReplyTo", JsonObject().apply {
            addProperty("@id", tracker.createIdentifier("classified", itemId))
            addProperty("@type", "ClassifiedAd")
        })
    }
    add("object", messageJson)
}
