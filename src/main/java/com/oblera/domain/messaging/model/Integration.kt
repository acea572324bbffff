package com.oblera.domain.messaging.model

/**
 * An integration offered by the messaging server configuration.
 *
 * @property name - The name that identifies the integration.
 * @property iconUrl - The url of its icon.
 * @property isHtml - Whether its flow is an HTML page.
 * @property displayName - The name shown to the user.
 * @property initialCtaText - The text of its first call to action.
 */
data class Integration(
        val name: String?,
        val iconUrl: String?,
        val isHtml: Boolean?,
        val displayName: String,
        val initialCtaText: String?)
