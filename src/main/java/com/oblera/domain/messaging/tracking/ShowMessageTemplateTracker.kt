/*
 * Reports that a message template was shown to the user. trackEvent reads the current user id and
 * then fills the JSON object inside tracker.update. showTemplateObject writes, under "object", the
 * template and the analyzed message it was offered for. The helpers add the SCHEMA_188_TRACKER
 * schema, target, origin, actor and provider (called with no argument), along with a fixed name
 * and a "View" type. trackAndLog() is then called on what update returns.
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.ShowMessageTemplateEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_188_TRACKER
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.createIdentifier
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.domain.messaging.tracking.utils.trackAndLog
import com.oblera.pulse.tracker.PulseTracker

fun provideShowMessageTemplateTracker(
    tracker: PulseTracker,
    sessionProvider: () -> SessionMessaging
) = object : MessagingTracker<ShowMessageTemplateEvent>(ShowMessageTemplateEvent::class.java){
    override fun trackEvent(event: ShowMessageTemplateEvent) {
        // Read per event, so each report carries the session that is current at display time.
        val userId = sessionProvider().id
        tracker.update { jsonObject, _ ->
            jsonObject.apply {
                showTemplateObject(
                    tracker = tracker,
                    analyzedMessageId = event.analyzedMessageId,
                    templateId = event.templateId,
                    templateText = event.templateText,
                    templatePosition = event.templatePosition
                )
                schema(SCHEMA_188_TRACKER)
                target(tracker, event.partnerId)
                origin(tracker, event.conversationId)
                provider()
                actor(tracker, userId)
                addProperty("name", "Show template")
                addProperty("@type", "View")
            }
        }.trackAndLog()
    }
}

/**
 * The template object has no inReplyTo listing and no clientMessageId. templateText and
 * templatePosition have no defaults and must be passed, though null is allowed. Gson stores a null
 * argument as JSON null, so a missing position still appears as "templatePosition": null.
 */
fun JsonObject.showTemplateObject(
    tracker: PulseTracker,
    analyzedMessageId: String? = null,
    templateId: String? = null,
    templateText: String?,
    templatePosition: Int?
) {
    val messageJson = JsonObject().apply {
        addProperty("@type", "MessageTemplate")
        add("analyzedObject", JsonObject().apply {
            addProperty("@id", tracker.createIdentifier("message", analyzedMessageId))
            addProperty("@type", "Message")
        })
        addProperty("templateId", templateId)
        addProperty("templateText", templateText)
        addProperty("templatePosition", templatePosition)
    }
    add("object", messageJson)
}
