/*
 * XMPP account data from the API; the delay defaults to 0 and the port to 5227.
 */
package com.oblera.domain.messaging.rtm.source

data class XmppCredentialsApiResultUser(
    val id: String,
    val site: String,
    val token: String,
    val xmppJid: String,
    val connectionDelayInSeconds: Long = 0,
    val xmppPort: Int = 5227
)
