/*
 * Reports a click on a link inside a system message. trackEvent reads the current user id and then
 * fills the JSON object inside tracker.update. systemMessageClickedObject describes the clicked
 * message, its listing and the link. The helpers add the SCHEMA_214_ENGAGEMENT schema, target,
 * origin, actor and provider (called with no argument), plus a fixed name, "Engagement" type and
 * "Click" action. The update ends with trackAndLog(). No intent field is written, unlike the
 * template and send-button clicks.
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.SystemMessageClickedEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_214_ENGAGEMENT
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.createIdentifier
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.domain.messaging.tracking.utils.trackAndLog
import com.oblera.pulse.tracker.PulseTracker

fun provideSystemMessageClickedTracker(
    tracker: PulseTracker,
    sessionProvider: () -> SessionMessaging
) = object : MessagingTracker<SystemMessageClickedEvent>(SystemMessageClickedEvent::class.java) {
    override fun trackEvent(event: SystemMessageClickedEvent) {
        val userId = sessionProvider().id
        tracker.update { jsonObject, _ ->
            jsonObject.apply {
                    systemMessageClickedObject(
                            tracker = tracker,
                            messageId = event.messageId,
                            itemId = event.itemId,
                            subtype = event.messageLinkSubtype,
                            linkLabel = event.messageLinkLabel,
                            linkUrl = event.messageLinkUrl
                    )
                    schema(SCHEMA_214_ENGAGEMENT)
                    target(tracker, event.partnerId)
                    origin(tracker, event.conversationId)
                    provider()
                    actor(tracker, userId)
                    addProperty("name", "Click system message link")
                    addProperty("@type", "Engagement")
                    addProperty("action", "Click")
            }
        }.trackAndLog()
    }
}

fun JsonObject.systemMessageClickedObject(
        tracker: PulseTracker,
        messageId: String?,
        itemId: String?,
        subtype: String?,
        linkLabel: String?,
        linkUrl: String?
) {
    val messageJson = JsonObject().apply {
        addProperty("@id", tracker.createIdentifier("message", messageId))
        addProperty("@type", "Message")
        add("inReplyTo", JsonObject().apply {
            addProperty("@id", tracker.createIdentifier("classified", itemId))
            addProperty("@type", "ClassifiedAd")
        })
        add("messageType", JsonObject().apply {
            addProperty("@type", "SystemMessage")
            addProperty("subtype", subtype)
            addProperty("linkLabel", linkLabel)
            addProperty("linkUrl", linkUrl)
        })
    }
    add("object", messageJson)
}
