/*
 * Builds and sends the analytics payload for deleting several conversations at once.
 * provideBulkDeleteConversationTracker returns a MessagingTracker bound to
 * BulkDeleteConversationEvent. Its trackEvent reads the current user id from the session provider,
 * then fills the JSON object handed to the tracker.update lambda with a nested "object" node from
 * bulkDeleteConversationObject, plus schema, provider, actor, name and type fields. The result of
 * update goes to trackAndLog.
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.BulkDeleteConversationEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_188_TRACKER
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.createIdentifier
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.trackAndLog
import com.oblera.pulse.tracker.PulseTracker

/**
 * Adds an "object" property holding a ConversationList node: an identifier built from
 * bulkRequestId, the allSelected flag, an "items" array with one Conversation node per id in list
 * order, and numItems. An empty list gives an empty array, and duplicate ids give duplicate items.
 * numItems comes straight from the caller, so it can differ from the size of items, and Gson
 * writes a null count as JSON null.
 */
fun JsonObject.bulkDeleteConversationObject(
        tracker: PulseTracker,
        bulkRequestId: String?,
        conversationListIds: List<String>,
        numberOfConversations: Int?,
        allSelected: Boolean
) {
    JsonObject().apply {
        addProperty("@id", tracker.createIdentifier("conversationlist", bulkRequestId))
        addProperty("@type", "ConversationList")
        addProperty("allSelected", allSelected)
        JsonArray().apply {
            conversationListIds.forEach { conversationListId ->
                JsonObject().apply {
                    addProperty("@type", "Conversation")
                    addProperty("@id", tracker.createIdentifier("conversation", conversationListId))
                }.let { add(it) }
            }
        }.let { add("items", it) }
        addProperty("numItems", numberOfConversations)
    }.let { add("object", it) }
}

fun provideBulkDeleteConversationTracker(
        tracker: PulseTracker,
        sessionProvider: () -> SessionMessaging
): MessagingTracker<BulkDeleteConversationEvent> {
    return object : MessagingTracker<BulkDeleteConversationEvent>(BulkDeleteConversationEvent::class.java) {
        override fun trackEvent(event: BulkDeleteConversationEvent) {

            // The session provider is invoked on each event, so the actor is whoever is signed in
            // when the event is tracked, not when the tracker was built.
            val userId = sessionProvider().id

            trackAndLog(
                    tracker.update { jsonObject, _ ->
                        jsonObject.apply {
                            bulkDeleteConversationObject(
                                    tracker,
                                    event.bulkRequestId,
                                    event.conversationListIds,
                                    event.numberOfConversations,
                                    event.allSelected)
                            schema(SCHEMA_188_TRACKER)
                            provider()
                            actor(tracker, userId)
                            addProperty("name", "Bulk conversation delete")
                            addProperty("@type", "Delete")
                        }
                    }
            )
        }
    }
}
