/*
 * Holds optional title, content and show-more text, with updatedAt defaulting to creation time.
 */
package com.oblera.domain.messaging.database.model

import java.util.Date

data class HeaderEmbeddedModel(
    val title: String? = null,
    val content: String? = null,
    val showMoreText: String? = null,
    val updatedAt: Date = Date()
)
