/*
 * Forwards messaging analytics callbacks to two trackers, AnalyticUtils and AppTracker. Inbox
 * presentation and the first sent message reach both. A regular sent message reaches only
 * AnalyticUtils. A chat screen view always reaches AnalyticUtils but reaches AppTracker only when
 * the conversation has a server id. The first-message payload for AppTracker is built by a factory
 * that uses the injected Gson.
 */
package com.oblera.android.rocket.features.messaging

import com.google.gson.Gson
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.messaging.MessagingAnalyticsEventListener
import com.oblera.android.rocket.messaging.sdk.model.SendMessageEventModel
import com.oblera.android.rocket.utils.analytics.AnalyticUtils
import com.oblera.android.rocket.utils.analytics.models.factories.general.OnFirstMessageTrackerModel
import com.oblera.android.rocket.utils.analytics.models.factories.general.OnFirstMessageTrackerModelFactory
import com.oblera.domain.messaging.database.model.ConversationModel

class RocketMessagingAnalyticsEventListener(
        private val analyticUtils: AnalyticUtils,
        private val appTracker: AppTracker,
        private val gson: Gson) : MessagingAnalyticsEventListener {

    override fun onInboxPresentedEvent(screenName: String) {
        appTracker.track(Event.ScreenEvent.InboxScreenEvent())
        analyticUtils.sendEvent(screenName)
    }

    override fun onFirstMessageSentEvent(model: SendMessageEventModel) {
        analyticUtils.sendClassifiedAdReplySuccessfulEvent(
                model.messageId,
                model.conversationId,
                model.itemId,
                model.partnerId,
                model.messageContent,
                model.extraTrackingData)
        // The same six fields sent to AnalyticUtils above are wrapped in an
        // OnFirstMessageTrackerModel and converted by the factory. A new factory is created on
        // every call.
        appTracker.track(Event.TrackEvent("on_first_message"),
                OnFirstMessageTrackerModelFactory(gson).createModelFactory(OnFirstMessageTrackerModel(model.messageId,
                        model.conversationId,
                        model.itemId,
                        model.partnerId,
                        model.messageContent,
                        model.extraTrackingData)))
    }

    override fun onMessageSentEvent(model: SendMessageEventModel) {
        analyticUtils.sendMessageSentEvent(model.isNewConversation,
                model.conversationId,
                model.itemId,
                model.partnerId)
    }

    override fun onSendChatScreenEvent(model: ConversationModel) {
        // A conversation with a null server id skips the AppTracker screen event, but the
        // AnalyticUtils call below still runs.
        model.conversationServerId?.let {
            appTracker.track(Event.ScreenEvent.MessageScreenEvent(it))
        }
        // This listener always passes false here.
        analyticUtils.sendChatScreenEvent(false)
    }
}
