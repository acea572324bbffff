/*
 * Gathers messaging UI settings one at a time and turns them into an immutable
 * MessagingUiConfiguration. Each setter stores its argument in a nullable field and returns the
 * same builder, so calls chain in any order, and a repeated call replaces the earlier value. build
 * is the last step: it needs an object locator to have been set, starts from a configuration
 * holding every default, and copies it with each field that was set.
 */
package com.oblera.domain.messaging.ui

import com.oblera.domain.messaging.tracking.MessagingTracker
import com.oblera.domain.messaging.ui.conversation.ConversationRouting
import com.oblera.domain.messaging.ui.inbox.InboxRouting
import com.oblera.domain.messaging.ui.inbox.InboxToolbarRouting
import com.oblera.domain.messaging.ui.integration.IntegrationRequestAuthorizerProvider
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingInboxTypefaceProvider
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationIconProvider
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageResourceProvider
import com.oblera.domain.messaging.utils.MessagingHighlightProvider

/**
 * Fields stay null until their setter runs, and build treats null as not set, so a value cannot be
 * cleared once it is set.
 */
class JvmBuilder_MessagingUiConfiguration {
    /**
     * This is the only required setting. build dereferences it with !!, so building without
     * calling objectLocator throws a NullPointerException.
     */
    private var objectLocator: MessagingUIObjectLocator? = null
    /**
     * The set reference is stored as passed. An empty set is kept as given, and its contents match
     * the default.
     */
    private var trackers: Set<MessagingTracker<*>>? = null
    private var imageResourceProvider: MessagingImageResourceProvider? = null
    private var integrationIconProvider: MessagingIntegrationIconProvider? = null
    private var highlightProvider: MessagingHighlightProvider? = null
    private var inboxTypefaceProvider: MessagingInboxTypefaceProvider? = null
    private var inboxRouting: InboxRouting? = null
    private var inboxToolbarRouting: InboxToolbarRouting? = null
    private var conversationRouting: ConversationRouting? = null
    private var integrationsRequestAuthorizer: IntegrationRequestAuthorizerProvider? = null
    private var systemMessageResourceProvider: MessagingSystemMessageResourceProvider? = null

    /**
     * Like every setter here, apply assigns the field and returns this builder, so calls chain,
     * for example builder.objectLocator(l).trackers(t).build().
     */
    fun objectLocator(objectLocator: MessagingUIObjectLocator): JvmBuilder_MessagingUiConfiguration = apply {
        this.objectLocator = objectLocator
    }

    fun trackers(trackers: Set<MessagingTracker<*>>): JvmBuilder_MessagingUiConfiguration = apply {
        this.trackers = trackers
    }

    fun imageResourceProvider(imageResourceProvider: MessagingImageResourceProvider): JvmBuilder_MessagingUiConfiguration =
        apply {
            this.imageResourceProvider = imageResourceProvider
        }

    fun integrationIconProvider(integrationIconProvider: MessagingIntegrationIconProvider): JvmBuilder_MessagingUiConfiguration =
        apply {
            this.integrationIconProvider = integrationIconProvider
        }

    fun highlightProvider(highlightProvider: MessagingHighlightProvider): JvmBuilder_MessagingUiConfiguration = apply {
        this.highlightProvider = highlightProvider
    }

    fun inboxTypefaceProvider(inboxTypefaceProvider: MessagingInboxTypefaceProvider): JvmBuilder_MessagingUiConfiguration =
        apply {
            this.inboxTypefaceProvider = inboxTypefaceProvider
        }

    fun inboxRouting(inboxRouting: InboxRouting): JvmBuilder_MessagingUiConfiguration = apply {
        this.inboxRouting = inboxRouting
    }

    fun inboxToolbarRouting(inboxToolbarRouting: InboxToolbarRouting): JvmBuilder_MessagingUiConfiguration = apply {
        this.inboxToolbarRouting = inboxToolbarRouting
    }

    fun conversationRouting(conversationRouting: ConversationRouting): JvmBuilder_MessagingUiConfiguration = apply {
        this.conversationRouting = conversationRouting
    }

    /**
     * The return type is inferred from apply, so it is still this builder type.
     */
    fun integrationsRequestAuthorizer(integrationsRequestAuthorizer: IntegrationRequestAuthorizerProvider) = apply {
        this.integrationsRequestAuthorizer = integrationsRequestAuthorizer
    }

    fun systemMessageResourceProvider(
        systemMessageResourceProvider: MessagingSystemMessageResourceProvider
    ) = apply { this.systemMessageResourceProvider = systemMessageResourceProvider }

    // Values left unset fall back to the defaults of MessagingUiConfiguration
    fun build(): MessagingUiConfiguration {
        // Every constructor default runs here on each build, including defaults for fields that
        // were set and are replaced below.
        val configuration = MessagingUiConfiguration(objectLocator!!)
        // copy keeps objectLocator and takes each set value in place of its default. For example,
        // with only inboxRouting set, the result has that routing and every other field from the
        // default instance. The builder is not reset, so a second build returns a new
        // configuration with the same set objects and fresh defaults.
        return configuration.copy(
            trackers = trackers ?: configuration.trackers,
            imageResourceProvider = imageResourceProvider ?: configuration.imageResourceProvider,
            integrationIconProvider = integrationIconProvider ?: configuration.integrationIconProvider,
            highlightProvider = highlightProvider ?: configuration.highlightProvider,
            inboxTypefaceProvider = inboxTypefaceProvider ?: configuration.inboxTypefaceProvider,
            inboxRouting = inboxRouting ?: configuration.inboxRouting,
            inboxToolbarRouting = inboxToolbarRouting ?: configuration.inboxToolbarRouting,
            conversationRouting = conversationRouting ?: configuration.conversationRouting,
            integrationsRequestAuthorizer = integrationsRequestAuthorizer ?: configuration.integrationsRequestAuthorizer,
            systemMessageResourceProvider = systemMessageResourceProvider ?: configuration.systemMessageResourceProvider
        )
    }
}
