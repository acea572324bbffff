/*
 * A singleton entry point that keeps the UI configuration in a static field and hands out its
 * routings, providers and object locator. initializeSdk must run first: every getter and
 * provideInboxItemRendererBuilder read that field and throw UninitializedPropertyAccessException
 * while it is still null. initializeSdk also registers trackers with the locator's TrackerManager.
 * provideInboxItemRendererBuilder combines the locator, the selected-conversation cache and
 * several providers into a renderer builder for inbox rows.
 */
package com.oblera.domain.messaging.ui;

import com.bumptech.glide.RequestManager;

import android.content.Context;

import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation;
import com.oblera.domain.messaging.tracking.MessagingTracker;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.ui.conversation.ConversationRouting;
import com.oblera.domain.messaging.ui.inbox.InboxRouting;
import com.oblera.domain.messaging.ui.inbox.InboxToolbarRouting;
import com.oblera.domain.messaging.ui.inbox.renderers.ConversationRenderer;
import com.oblera.domain.messaging.ui.integration.IntegrationRequestAuthorizerProvider;
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenterBinder;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.ui.utils.MessagingInboxTypefaceProvider;
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationIconProvider;
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageResourceProvider;
import com.oblera.domain.messaging.utils.MessagingHighlightProvider;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class MessagingUI {
    public final static MessagingUI INSTANCE = new MessagingUI();
    /**
     * Static, so access through INSTANCE or through this sees the same configuration; a second
     * initializeSdk call replaces it for all later getters.
     */
    public static MessagingUiConfiguration messagingUiConfiguration;

    /**
     * Each getter below reads the field once into a local, then either delegates to the
     * configuration or throws UninitializedPropertyAccessException naming the property.
     */
    public final ConversationRouting getConversationRouting() {
        MessagingUiConfiguration messagingUiConfiguration = this.messagingUiConfiguration;
        if (messagingUiConfiguration != null) {
            return messagingUiConfiguration.getConversationRouting();
        }
        Intrinsics.throwUninitializedPropertyAccessException("messagingUiConfiguration");
        throw null;
    }

    public final MessagingImageResourceProvider getImageResourceProvider() {
        MessagingUiConfiguration messagingUiConfiguration = this.messagingUiConfiguration;
        if (messagingUiConfiguration != null) {
            return messagingUiConfiguration.getImageResourceProvider();
        }
        Intrinsics.throwUninitializedPropertyAccessException("messagingUiConfiguration");
        throw null;
    }

    public final InboxRouting getInboxRouting() {
        MessagingUiConfiguration messagingUiConfiguration = this.messagingUiConfiguration;
        if (messagingUiConfiguration != null) {
            return messagingUiConfiguration.getInboxRouting();
        }
        Intrinsics.throwUninitializedPropertyAccessException("messagingUiConfiguration");
        throw null;
    }

    public final InboxToolbarRouting getInboxToolbarRouting() {
        MessagingUiConfiguration messagingUiConfiguration = this.messagingUiConfiguration;
        if (messagingUiConfiguration != null) {
            return messagingUiConfiguration.getInboxToolbarRouting();
        }
        Intrinsics.throwUninitializedPropertyAccessException("messagingUiConfiguration");
        throw null;
    }

    public final MessagingInboxTypefaceProvider getInboxTypefaceProvider() {
        MessagingUiConfiguration messagingUiConfiguration = this.messagingUiConfiguration;
        if (messagingUiConfiguration != null) {
            return messagingUiConfiguration.getInboxTypefaceProvider();
        }
        Intrinsics.throwUninitializedPropertyAccessException("messagingUiConfiguration");
        throw null;
    }

    public final MessagingIntegrationIconProvider getIntegrationIconProvider() {
        MessagingUiConfiguration messagingUiConfiguration = this.messagingUiConfiguration;
        if (messagingUiConfiguration != null) {
            return messagingUiConfiguration.getIntegrationIconProvider();
        }
        Intrinsics.throwUninitializedPropertyAccessException("messagingUiConfiguration");
        throw null;
    }

    public final IntegrationRequestAuthorizerProvider getIntegrationsRequestAuthorizer() {
        MessagingUiConfiguration messagingUiConfiguration = this.messagingUiConfiguration;
        if (messagingUiConfiguration != null) {
            return messagingUiConfiguration.getIntegrationsRequestAuthorizer();
        }
        Intrinsics.throwUninitializedPropertyAccessException("messagingUiConfiguration");
        throw null;
    }

    public final MessagingHighlightProvider getMessagingHighlightProvider() {
        MessagingUiConfiguration messagingUiConfiguration = this.messagingUiConfiguration;
        if (messagingUiConfiguration != null) {
            return messagingUiConfiguration.getHighlightProvider();
        }
        Intrinsics.throwUninitializedPropertyAccessException("messagingUiConfiguration");
        throw null;
    }

    /**
     * The inbox presenter factory and provideInboxItemRendererBuilder also go through this
     * locator, so an unset configuration surfaces there as the same exception.
     */
    public final MessagingUIObjectLocator getObjectLocator() {
        MessagingUiConfiguration messagingUiConfiguration = this.messagingUiConfiguration;
        if (messagingUiConfiguration != null) {
            return messagingUiConfiguration.getObjectLocator();
        }
        Intrinsics.throwUninitializedPropertyAccessException("messagingUiConfiguration");
        throw null;
    }

    public final MessagingSystemMessageResourceProvider getSystemMessageResourceProvider() {
        MessagingUiConfiguration messagingUiConfiguration = this.messagingUiConfiguration;
        if (messagingUiConfiguration != null) {
            return messagingUiConfiguration.getSystemMessageResourceProvider();
        }
        Intrinsics.throwUninitializedPropertyAccessException("messagingUiConfiguration");
        throw null;
    }

    /**
     * Stores the configuration first, then wires tracking through that configuration's own
     * locator. The configured trackers are added in bulk, and the locator's messaging event
     * tracker is added afterwards, but only when it is non-null.
     */
    public final void initializeSdk(MessagingUiConfiguration messagingUiConfigurationLocal) {
        // A null configuration throws before anything is stored, so any earlier configuration
        // stays in place.
        if (messagingUiConfigurationLocal == null) {
            Intrinsics.checkParameterIsNotNull(messagingUiConfigurationLocal, "messagingUiConfigurationLocal");
            throw null;
        }

        this.messagingUiConfiguration = messagingUiConfigurationLocal;
        MessagingUIObjectLocator objectLocator = messagingUiConfigurationLocal.getObjectLocator();
        TrackerManager trackerManager = objectLocator.provideTrackerManager();
        trackerManager.addTrackers(messagingUiConfigurationLocal.getTrackers());

        // Turns on AppCompat's loading of vector drawables from resources for the whole process,
        // and does so again on every initializeSdk call.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        MessagingTracker messagingTracker = objectLocator.provideMessagingEventTracker();
        // A null event tracker is skipped instead of being added to the manager.
        if (messagingTracker != null) {
            Intrinsics.checkExpressionValueIsNotNull(messagingTracker, "it");
            trackerManager.addTracker(messagingTracker);
        }
    }

    /**
     * Builds the renderer builder from a fresh presenter-factory function capturing binder and
     * context, plus the locator's selected-conversation cache and the image resource provider. It
     * also passes the caller's Glide request manager, the agent configuration's
     * active-display-avatars value and the inbox typeface provider. All three arguments must be
     * non-null, and the configuration must be set.
     */
    public final ConversationRenderer.Builder provideInboxItemRendererBuilder(final InboxItemPresenterBinder binder, final Context context, RequestManager requestManager) {
        if (binder == null) {
            Intrinsics.checkParameterIsNotNull(binder, "binder");
            throw null;
        }
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        if (requestManager == null) {
            Intrinsics.checkParameterIsNotNull(requestManager, "requestManager");
            throw null;
        }

        MessagingUiConfiguration messagingUiConfiguration = this.messagingUiConfiguration;
        if (messagingUiConfiguration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messagingUiConfiguration");
            throw null;
        }

        // Throws if the locator returns no cache, so the builder always gets a non-null selection
        // store.
        MessagingMemCacheSelectedConversation memCacheSelectedConversation = messagingUiConfiguration.getObjectLocator().provideMemCacheSelectedConversation();
        Intrinsics.checkExpressionValueIsNotNull(memCacheSelectedConversation, "messagingUiConfiguration\u2026cheSelectedConversation()");
        // Re-reads the static field; getObjectLocator and getInboxTypefaceProvider below read it
        // again, and each of them throws if it is unset.
        MessagingUiConfiguration messagingUiConfiguration1 = this.messagingUiConfiguration;
        if (messagingUiConfiguration1 != null) {
            return new ConversationRenderer.Builder(new MessagingUI$provideInboxItemRendererBuilder$1(binder, context), memCacheSelectedConversation, messagingUiConfiguration1.getImageResourceProvider(), requestManager, getObjectLocator().provideMessagingAgentConfiguration().getActiveDisplayAvatars(), INSTANCE.getInboxTypefaceProvider());
        }

        Intrinsics.throwUninitializedPropertyAccessException("messagingUiConfiguration");
        throw null;
    }

    /**
     * Returns the singleton itself.
     */
    public final MessagingUI getInstance() {
        return this;
    }
}
