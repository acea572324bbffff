package com.oblera.domain.messaging.model

/**
 * Chat configuration.
 *
 * @property mimeTypes - The mime types supported for upload in this chat.
 * @property extensions - The extensions supported for upload in this chat.
 * @property integrations - Integrations supported for this chat.
 * @property isSupportImages - Whether the current configuration allows images or not.
 * @property isSupportDocuments - Whether the current configuration allows documents or not.
 * @property creationTime - The creation time.
 */
data class Configuration(
        val mimeTypes: List<String> = mutableListOf(),
        val extensions: List<String> = mutableListOf(),
        val integrations: List<Integration> = mutableListOf(),
        val creationTime: Long = 0,
        val isSupportImages: Boolean = false,
        val isSupportDocuments: Boolean = false)
