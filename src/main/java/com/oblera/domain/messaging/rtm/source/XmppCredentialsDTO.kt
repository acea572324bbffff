/*
 * Carries resolved XMPP login data, including the port, delay and caching flags, for connecting.
 */
package com.oblera.domain.messaging.rtm.source

data class XmppCredentialsDTO(
    val id: String,
    val site: String,
    val password: String,
    val domain: String,
    val waitUntil: Long,
    val isDelay: Boolean,
    val hasConversations: Boolean,
    val xmppPort: Int,
    val isCached: Boolean
)
