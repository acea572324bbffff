/*
 * Holds the messaging UI settings as one immutable value. Only the object locator has no default.
 * Every other property falls back to an empty tracker set, a default provider, or a null or
 * default routing. The builder in this package starts from these defaults and replaces them
 * through the generated copy.
 */
package com.oblera.domain.messaging.ui

import com.oblera.domain.messaging.tracking.MessagingTracker
import com.oblera.domain.messaging.ui.conversation.ConversationRouting
import com.oblera.domain.messaging.ui.inbox.InboxRouting
import com.oblera.domain.messaging.ui.inbox.InboxToolbarRouting
import com.oblera.domain.messaging.ui.inbox.MessagingInboxToolbarRouting
import com.oblera.domain.messaging.ui.inbox.NullInboxRouting
import com.oblera.domain.messaging.ui.integration.IntegrationRequestAuthorizerProvider
import com.oblera.domain.messaging.ui.utils.DefaultMessagingHighlightProvider
import com.oblera.domain.messaging.ui.utils.DefaultMessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.DefaultMessagingInboxTypefaceProvider
import com.oblera.domain.messaging.ui.utils.DefaultMessagingIntegrationIconProvider
import com.oblera.domain.messaging.ui.utils.DefaultMessagingSystemMessageResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingInboxTypefaceProvider
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationIconProvider
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageResourceProvider
import com.oblera.domain.messaging.utils.MessagingHighlightProvider

/**
 * Default arguments are evaluated at each constructor call, so two configurations made without
 * overrides get separate default provider instances, apart from inboxRouting, which reads
 * NullInboxRouting.INSTANCE. As a data class, equality compares all eleven properties, so two such
 * configurations are equal only if those providers compare equal.
 */
data class MessagingUiConfiguration(
    val objectLocator: MessagingUIObjectLocator,
    val trackers: Set<MessagingTracker<*>> = emptySet(),
    val imageResourceProvider: MessagingImageResourceProvider = DefaultMessagingImageResourceProvider(),
    val integrationIconProvider: MessagingIntegrationIconProvider = DefaultMessagingIntegrationIconProvider(),
    val highlightProvider: MessagingHighlightProvider = DefaultMessagingHighlightProvider(),
    val inboxTypefaceProvider: MessagingInboxTypefaceProvider = DefaultMessagingInboxTypefaceProvider(),
    val inboxRouting: InboxRouting = NullInboxRouting.INSTANCE,
    val inboxToolbarRouting: InboxToolbarRouting = MessagingInboxToolbarRouting(),
    val conversationRouting: ConversationRouting = ConversationRouting.NullConversationRouting(),
    val integrationsRequestAuthorizer: IntegrationRequestAuthorizerProvider = IntegrationRequestAuthorizerProvider(),
    val systemMessageResourceProvider: MessagingSystemMessageResourceProvider = DefaultMessagingSystemMessageResourceProvider()
)
