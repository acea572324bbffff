/*
 * Routes conversation screen actions to app screens. Both item routes open the advert detail
 * screen marked as coming from the inbox, and the login route reopens the navigation activity. The
 * item and login routes do nothing when the context is null. The partner profile route only logs
 * the partner id, the offline bar is always hidden, and keyboard handling uses the interface
 * default.
 */
package com.oblera.android.rocket.features.messaging

import android.content.Context
import android.content.Intent

import com.oblera.android.rocket.features.details.AdvertDetailActivity
import com.oblera.android.rocket.features.navigation.NavigationActivity
import com.oblera.domain.messaging.repositories.source.ConversationInfo
import com.oblera.domain.messaging.ui.conversation.ConversationRouting

import timber.log.Timber

class MessagingConversationNavigator : ConversationRouting {

    override fun goToItemView(context: Context?, itemId: String) {
        context?.let {
            it.startActivity(AdvertDetailActivity.start(it, itemId, fromInbox = true))
        }
    }

    override fun goToLoginScreen(context: Context?) {
        context?.let {
            val intent = NavigationActivity.createIntent(it)
            // If the navigation activity is already in the task, the activities above it are
            // finished, so the user returns to that instance instead of a new one being stacked on
            // top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            it.startActivity(intent)
        }
    }

    override fun goToPartnerProfile(context: Context?, conversationInfo: ConversationInfo) {
        Timber.d("goToPartnerProfile : %s", conversationInfo.partnerId)
    }

    /**
     * The item type is ignored, so this overload behaves exactly like the two-argument one.
     */
    override fun goToItemView(context: Context?, itemType: String, itemId: String) {
        goToItemView(context, itemId)
    }

    override fun shouldShowOfflineBar(context: Context): Boolean {
        return false
    }

    override fun openKeyboardForNewConversation(context: Context?): Boolean {
        return ConversationRouting.DefaultImpls.openKeyboardForNewConversation(this, context)
    }
}
