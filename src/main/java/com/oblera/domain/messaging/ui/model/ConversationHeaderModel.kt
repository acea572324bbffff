/*
 * Header data for a conversation, built either from a stored header's texts or from a
 * ConversationRequest. Every field defaults to null, so each constructor fills only its own
 * subset.
 */
package com.oblera.domain.messaging.ui.model

import com.oblera.domain.messaging.database.model.HeaderEmbeddedModel
import com.oblera.domain.messaging.model.ConversationItem
import com.oblera.domain.messaging.repositories.source.ConversationRequest

data class ConversationHeaderModel(
    val title: String? = null,
    val content: String? = null,
    val showMoreText: String? = null,
    val conversationItem: ConversationItem? = null,
    val conversationId: String? = null,
    val partnerId: String? = null
) {

    constructor(header: HeaderEmbeddedModel) : this(header.title, header.content, header.showMoreText)

    /**
     * generateConversationItem runs once here and its result is stored. The title, content and
     * showMoreText fields stay null.
     */
    constructor(request: ConversationRequest) : this(
        conversationItem = request.generateConversationItem(),
        conversationId = request.conversationId,
        partnerId = request.partnerId
    )
}
