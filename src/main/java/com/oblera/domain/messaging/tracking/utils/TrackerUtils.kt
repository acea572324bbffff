/*
 * Builds the shared Pulse tracker for messaging analytics and registers the messaging event
 * trackers with it. The helpers here shape event JSON: identifiers take the form
 * sdrn:<clientId>:<objectType>:<value>, and actor, object, target, origin and provider are nested
 * blocks carrying @id and @type. addSPTTrackers creates one PulseTracker whose update step adds
 * environment, device, tracker and location data to the event JSON. It then passes that tracker
 * and a session supplier to each tracker factory and adds the results to the tracker manager.
 * trackAndLog writes the event JSON to the debug log and then tracks it.
 */
package com.oblera.domain.messaging.tracking.utils

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.MessagingTracker
import com.oblera.domain.messaging.tracking.provideBulkDeleteConversationTracker
import com.oblera.domain.messaging.tracking.provideCloseConversationTracker
import com.oblera.domain.messaging.tracking.provideIntegrationClickedTracker
import com.oblera.domain.messaging.tracking.provideIntegrationMessageClickedTracker
import com.oblera.domain.messaging.tracking.IntegrationViewClosedTrackerKt.provideIntegrationViewClosedTracker
import com.oblera.domain.messaging.tracking.IntegrationViewPresentedTrackerKt.provideIntegrationViewPresentedTracker
import com.oblera.domain.messaging.tracking.provideMessageTemplateClickedEventTracker
import com.oblera.domain.messaging.tracking.provideRequestMessageTemplateListTracker
import com.oblera.domain.messaging.tracking.provideSendButtonClickedEventTracker
import com.oblera.domain.messaging.tracking.provideSendMessageEventTracker
import com.oblera.domain.messaging.tracking.provideShowMessageTemplateTracker
import com.oblera.domain.messaging.tracking.provideSystemMessageClickedTracker
import com.oblera.domain.messaging.tracking.provideViewPageTracker
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.pulse.tracker.Helpers
import com.oblera.pulse.tracker.JsonObjectFactories
import com.oblera.pulse.tracker.PulseTracker
import com.oblera.pulse.tracker.PulseTrackerFactory
import com.oblera.pulse.tracker.environment.PulseEnvironment
import java.util.Date
import timber.log.Timber

/**
 * These are field names and values shared by the event builders; the *_OBJECT_TYPE_ID values
 * become the middle segment of sdrn identifiers built by createIdentifier.
 */
const val ACCOUNT_TYPE = "Account"
const val ORIGIN = "origin"
const val ID_KEY = "@id"
const val TYPE_KEY = "@type"
const val MESSAGING = "messaging"
const val PROVIDER_KEY = "provider"
const val COMPONENT = "component"
const val SCHEMA_KEY = "schema"
const val ACTOR = "actor"
const val TARGET_KEY = "target"
const val CLASSIFIED_OBJECT_TYPE_ID ="classified"
const val MESSAGE_OBJECT_TYPE_ID = "message"
const val CONVERSATION_OBJECT_TYPE_ID = "conversation"
const val INTEGRATION_VIEWED_OBJECT_TYPE_ID = "content:modal:element"
const val INTEGRATION_CLICKED_OBJECT_TYPE_ID = "content:button:element"
const val CONVERSATION_LIST_OBJECT_TYPE_ID = "conversationlist"
const val USER_OBJECT_TYPE_ID = "user"
const val ACTION = "action"
const val CREATE_TYPE = "Create"
const val MESSAGE_TYPE = "Message"
const val TEMPLATE_TEXT_KEY = "templateText"
const val MESSAGE_TYPE_KEY = "messageType"
const val OPEN_MODAL_EVENT_NAME = "Open integration modal"
const val CLOSE_MODAL_BY_USER_EVENT_NAME = "Close integration modal by user"
const val CLOSE_MODAL_BY_FLOW_EVENT_NAME = "Close integration modal by flow"
const val OPEN_ACTION = "Open"
const val CLOSE_TYPE = "Close"
const val UI_ELEMENT = "UIElement"
const val MESSAGE_SEND_NAME = "Message sent"
const val ENGAGEMENT_TYPE = "Engagement"
const val SEND_INTENT = "Send"
const val INTENT = "intent"
const val NAME_KEY = "name"
const val INTEGRATION_CLICKED_BY_INPUT_TRIGGER_NAME = "Click integration input trigger"
const val INTEGRATION_CLICKED_FLOW_BY_CALL_TO_ACTION_NAME = "Integration flow by call to action"
const val CONVERSATION_TYPE = "Conversation"
const val VIEW_TYPE = "View"
const val OBJECT = "object"
const val INBOX_VIEW_NAME = "Inbox View"
const val CONVERSATION_VIEW_NAME = "Conversation View"
const val REQUEST_TYPE = "Request"
const val MESSAGE_TEMPLATE_TYPE = "MessageTemplate"
const val REQUEST_MESSAGE_TEMPLATE_LIST_NAME = "Request template"
const val SHOW_MESSAGE_TEMPLATE_NAME = "Show template"
const val CONVERSATION_CLOSE_NAME = "Conversation Close"
const val DELETE_TYPE = "Delete"
const val CONVERSATION_LIST_TYPE = "ConversationList"
const val MESSAGE_TEMPLATE_CLICKED_NAME = "User sends message by clicking template"
const val SEND_BUTTON_CLICKED_NAME = "User click in send button reply conversation"
const val MESSAGE_SEND_NAME_CREATE_CONVERSATION = "User click in send button creating conversation"
const val TEMPLATE_OBJECT = "templates"
const val TEMPLATE_ID_KEY = "templateId"
const val TEMPLATE_POSITION_KEY = "templatePosition"
const val CLASSIFIED_AD_VALUE = "ClassifiedAd"
const val INTEGRATION_CLICKED_BY_CALL_TO_ACTION_NAME = "Click integration call to action"
const val CLIENT_MESSAGE_ID_KEY = "clientMessageId"
const val IN_REPLY_TO_KEY = "inReplyTo"
const val SYSTEM_MESSAGE_TYPE = "SystemMessage"
const val CLICK_SYSTEM_MESSAGE_NAME = "Click system message link"
const val SYSTEM_MESSAGE_LINK_SUBTYPE_KEY = "subtype"
const val SYSTEM_MESSAGE_LINK_URL_KEY = "linkUrl"
const val SYSTEM_MESSAGE_LINK_LABEL_KEY = "linkLabel"
const val CLICK_ACTION = "Click"
const val CLICK_INTEGRATION_MESSAGE_NAME = "Click integration message link"
const val INTEGRATION_PROVIDER_TYPE_VALUE = "Organization"
const val PROVIDER_VALUE = "Provider"
const val ADDITIONAL_IDS = "additionalIds"
const val ANALYZED_OBJECT = "analyzedObject"
const val BULK_CONVERSATION_DELETE_ITEMS_OBJECT = "items"
const val BULK_CONVERSATION_DELETE_NUM_ITEMS_KEY = "numItems"
const val BULK_CONVERSATION_DELETE_ALL_SELECTED_KEY = "allSelected"
const val BULK_CONVERSATION_DELETE_NAME = "Bulk conversation delete"

val SCHEMA_188_TRACKER = "188".transformToPulseSPTSchemaTracker()
val SCHEMA_214_ENGAGEMENT = "214".transformToPulseSPTSchemaEngagement()

fun String.transformToPulseSPTSchemaTracker() =
    "http://schema.oblera.com/events/tracker-event.json/$this.json"

fun String.transformToPulseSPTSchemaEngagement() =
    "http://schema.oblera.com/events/engagement-event.json/$this.json"

/**
 * The client id comes from the tracker's environment and becomes the segment right after "sdrn:"
 * in every identifier the tracker builds.
 */
fun PulseTracker.clientId(): String = pulseEnvironment.appClientId

/**
 * This is an alias for Gson's add, so a null element is stored as JsonNull rather than skipped.
 */
fun JsonObject.set(s: String, element: JsonElement?) = add(s, element)

/**
 * With client id "app", objectType "user" and value "42", this gives "sdrn:app:user:42"; leaving
 * value null gives "sdrn:app:user:".
 */
fun PulseTracker.createIdentifier(
    objectType: String,
    value: String? = null
) = createIdentifier(clientId(), objectType, value)

/**
 * A null value becomes an empty last segment, so the result always has exactly three colons and
 * ends with one when the value is missing.
 */
fun createIdentifier(
    element: String,
    objectType: String,
    value: String?
) = "sdrn:$element:$objectType:${value ?: ""}"

fun JsonObject.provider(type: String = INTEGRATION_PROVIDER_TYPE_VALUE) {
    if (get(PROVIDER_KEY) != null && get(PROVIDER_KEY).isJsonObject) {
        val innerObject = get(PROVIDER_KEY).asJsonObject
        innerObject.addProperty(COMPONENT, MESSAGING)
        innerObject.addProperty(TYPE_KEY, type)
    }
}

fun JsonObject.schema(schema: String) = addProperty(SCHEMA_KEY, schema)

// Logs each event in debug output before it is tracked
fun trackAndLog(tracker: PulseTracker) = tracker.trackAndLog()

/**
 * Both trackAndLog functions compile to a static trackAndLog(PulseTracker) in the same file class,
 * so the extension needs a different JVM name to avoid a signature clash.
 */
@JvmName("trackAndLogExtension")
fun PulseTracker.trackAndLog() {
    // The lambda returns the same object and ignores its second argument, so this step only logs
    // and leaves the event as it was.
    update { jsonObject, _ ->
        Timber.d(jsonObject.toString())
        jsonObject
    }.track()
}

fun JsonObject.actor(tracker: PulseTracker, userId: String) {
    add(ACTOR, JsonObject().apply {
        addProperty(ID_KEY, tracker.createIdentifier(USER_OBJECT_TYPE_ID, userId))
        addProperty(TYPE_KEY, ACCOUNT_TYPE)
    })
}

internal fun JsonObject.objectT(tracker: PulseTracker, objectId: String?, objectType: String = INTEGRATION_VIEWED_OBJECT_TYPE_ID) {
    add(OBJECT, JsonObject().apply {
        addProperty(ID_KEY, tracker.createIdentifier(objectType, objectId))
        addProperty(TYPE_KEY, UI_ELEMENT)
    })
}

/**
 * This has the same shape as actor, but the id may be null, which gives an identifier ending in
 * "user:".
 */
fun JsonObject.target(tracker: PulseTracker, objectId: String?) {
    add(TARGET_KEY, JsonObject().apply {
        addProperty(ID_KEY, tracker.createIdentifier(USER_OBJECT_TYPE_ID, objectId))
        addProperty(TYPE_KEY, ACCOUNT_TYPE)
    })
}

internal fun JsonObject.origin(tracker: PulseTracker, itemId: String?, objectType: String? = CONVERSATION_TYPE, block: JsonObject.() -> Unit = {}) {
    add(ORIGIN, JsonObject().apply {
        addProperty(TYPE_KEY, objectType)
        addProperty(ID_KEY, tracker.createIdentifier(CONVERSATION_OBJECT_TYPE_ID, itemId))
        block()
    })
}

/**
 * sessionProvider is handed on as a function rather than a session value, so the factories get a
 * way to read the session later instead of a snapshot taken at setup.
 */
fun addSPTTrackers(environment: PulseEnvironment, sessionProvider: () -> SessionMessaging) {
    val tracker =
        PulseTrackerFactory.create(environment)
            .update { element, _ ->

                element.apply {
                    addProperty(ID_KEY, "0")
                    // deployStage is recorded only when it is set and not "pro"; a stage such as
                    // "dev" is added, while "pro" or null adds nothing.
                    environment.deployStage?.takeIf { it != "pro" }
                        ?.let { addProperty("deployStage", it) }
                    environment.deployTag?.let { addProperty("deployTag", it) }
                    add(PROVIDER_KEY, JsonObjectFactories.createProvider(environment))
                    // creationDate is taken from a new Date() each time this update step runs, not
                    // once when the tracker is created.
                    addProperty("creationDate", Helpers.formatDate(Date()))
                    add("device", JsonObjectFactories.createDevice(environment))
                    add("tracker", JsonObjectFactories.createTracker(environment))
                    // location is added only when the factory returns coordinates; otherwise the
                    // field is left out entirely.
                    JsonObjectFactories.createGeoCoordinates(environment)
                        ?.let { add("location", it) }
                }
            }

    // All thirteen trackers share the single tracker built above, so each one gets the same base
    // fields from its update step.
    MessagingUI.INSTANCE.objectLocator.provideTrackerManager().addTrackers(listOf<MessagingTracker<*>>(
        provideViewPageTracker(tracker, sessionProvider),
        provideSendMessageEventTracker(tracker, sessionProvider),
        provideIntegrationViewPresentedTracker(tracker, sessionProvider),
        provideIntegrationViewClosedTracker(tracker, sessionProvider),
        provideIntegrationClickedTracker(tracker, sessionProvider),
        provideIntegrationMessageClickedTracker(tracker, sessionProvider),
        provideRequestMessageTemplateListTracker(tracker, sessionProvider),
        provideShowMessageTemplateTracker(tracker, sessionProvider),
        provideCloseConversationTracker(tracker, sessionProvider),
        provideMessageTemplateClickedEventTracker(tracker, sessionProvider),
        provideSendButtonClickedEventTracker(tracker, sessionProvider),
        provideSystemMessageClickedTracker(tracker, sessionProvider),
        provideBulkDeleteConversationTracker(tracker, sessionProvider)
    ))
}
