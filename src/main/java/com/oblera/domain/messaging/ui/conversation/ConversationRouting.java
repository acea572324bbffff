/*
 * Defines the navigation callbacks the conversation screen needs (item page, login, partner
 * profile) plus two yes/no UI flags. DefaultImpls holds shared method bodies that implementations
 * delegate to, in the way Kotlin compiles interface default methods. NullConversationRouting only
 * logs navigation requests and reads both flags from boolean resources.
 */
package com.oblera.domain.messaging.ui.conversation;

import android.content.Context;
import android.content.res.Resources;

import com.oblera.domain.messaging.repositories.source.ConversationInfo;
import com.oblera.domain.messaging.ui.R;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public interface ConversationRouting {

    void goToItemView(Context context, String itemType, String itemId);

    void goToItemView(Context context, String itemId);

    void goToLoginScreen(Context context);

    void goToPartnerProfile(Context context, ConversationInfo conversationInfo);

    boolean openKeyboardForNewConversation(Context context);

    boolean shouldShowOfflineBar(Context context);

    final class DefaultImpls {
        /**
         * The typed overload drops itemType and forwards to the two-argument goToItemView, so an
         * implementation that handles only item ids serves both calls.
         */
        public static void goToItemView(ConversationRouting $this, Context context, String itemType, String itemId) {
            Intrinsics.checkParameterIsNotNull(itemType, "itemType");
            Intrinsics.checkParameterIsNotNull(itemId, "itemId");
            $this.goToItemView(context, itemId);
        }

        /**
         * Returns false when the context or its resources are null. Otherwise the answer comes
         * from a boolean resource, so it can vary by build or configuration.
         */
        public static boolean openKeyboardForNewConversation(ConversationRouting $this, Context context) {
            boolean result = false;
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    result = resources.getBoolean(R.bool.mc_open_keyboard_new_conversation);
                }
            }
            return result;
        }

        /**
         * Unlike the keyboard flag, this one needs a non-null context and reads its resources
         * without a null fallback.
         */
        public static boolean shouldShowOfflineBar(ConversationRouting $this, Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return context.getResources().getBoolean(R.bool.mc_show_offline_bar_in_conversation);
        }
    }

    final class NullConversationRouting implements ConversationRouting {
        @Override
        public void goToItemView(Context context, String itemType, String itemId) {
            Intrinsics.checkParameterIsNotNull(itemType, "itemType");
            Intrinsics.checkParameterIsNotNull(itemId, "itemId");
            // Passing this sends the call back into this class's two-argument goToItemView, which
            // logs the id.
            ConversationRouting.DefaultImpls.goToItemView(this, context, itemType, itemId);
        }

        @Override
        public void goToItemView(Context context, String itemId) {
            Intrinsics.checkParameterIsNotNull(itemId, "itemId");
            // Only logs; no screen is opened.
            Timber.d("goToItemView: itemId: " + itemId, new Object[0]);
        }

        @Override
        public void goToLoginScreen(Context context) {
            Timber.d("goToLoginScreen", new Object[0]);
        }

        @Override
        public void goToPartnerProfile(Context context, ConversationInfo conversationInfo) {
            Intrinsics.checkParameterIsNotNull(conversationInfo, "conversationInfo");
            Timber.d("goToPartnerProfile: conversationInfo: " + conversationInfo, new Object[0]);
        }

        @Override
        public boolean openKeyboardForNewConversation(Context context) {
            return ConversationRouting.DefaultImpls.openKeyboardForNewConversation(this, context);
        }

        @Override
        public boolean shouldShowOfflineBar(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return ConversationRouting.DefaultImpls.shouldShowOfflineBar(this, context);
        }
    }
}
