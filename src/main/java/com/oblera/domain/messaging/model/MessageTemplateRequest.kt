/*
 * Carries the ids needed to request a message template, with an optional template id and language.
 */
package com.oblera.domain.messaging.model

data class MessageTemplateRequest(
        val conversationId: String,
        val messageId: String,
        val templateId: String?,
        val language: String?
)
